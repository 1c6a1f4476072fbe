/*
 * Turns codeword arrays into characters appended to a FontCache buffer. decodeTextSegment splits
 * each codeword below 900 into two base-30 values and passes them, with byte and reset markers, to
 * decodeTextChars, a mode state machine that returns its latched mode so the next call can resume
 * in it. decodeNumericSegment gathers codewords below 900 in groups of up to 15 and turns each
 * group into digits through decodeBase900, which uses the POWERS_900 table filled by the static
 * block. Both segment decoders take the total length from codewords[0] and return the index of the
 * first codeword they did not consume.
 */
package unnamed;

import java.math.BigInteger;

public abstract class CompactionDecoder {

	/**
	 * 29 entries, indexed by values 0 to 28 in the two punctuation modes.
	 */
	public static final char[] PUNCTUATION_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();

	/**
	 * 25 entries, indexed by values 0 to 24 in mixed mode.
	 */
	public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

	/**
	 * POWERS_900[k] holds 900 to the power k for k from 0 to 15, so decodeBase900 can take at most
	 * 16 codewords.
	 */
	public static final BigInteger[] POWERS_900 = new BigInteger[16];

	/**
	 * Reads the first count codewords as one big-endian base-900 number and requires its decimal
	 * form to start with 1, which is dropped. For example codewords 2 and 100 give 2*900+100 =
	 * 1900, returned as "900"; any other leading digit, including the "0" produced when count is
	 * 0, raises DecodingException.
	 */
	public static String decodeBase900(final int count, final int[] codewords) throws DecodingException {
		BigInteger result = BigInteger.ZERO;

		for (int i = 0; i < count; i++) {
			result = result.add(POWERS_900[count - i - 1].multiply(BigInteger.valueOf(codewords[i])));
		}

		String resultString = result.toString();

		if (resultString.charAt(0) != '1') {
			throw DecodingException.create();
		}

		return resultString.substring(1);
	}

	/**
	 * codewords holds base-30 values plus 900 and 913 markers, and values holds, at the same
	 * index, the raw byte that followed each 913. currentMode is the latch that persists and is
	 * returned; subMode is the mode for the next value, and the shift modes save the prior mode in
	 * lastMode and fall back to it after one value.
	 */
	public static int decodeTextChars(final int[] codewords, final int[] values, final int count, final FontCache buffer, int currentMode) {
		int subMode = currentMode;
		int lastMode = subMode;

		for (int i = 0; i < count; i++) {
			int codeword = codewords[i];
			char value = '\0';

			switch (MathOps.toIndex(subMode)) {
				case 0: // Upper mode.
					if (codeword < 26) value = (char) ('A' + codeword);
					else switch (codeword) {
						case 26:
							value = ' ';
							break;

						case 27:
							currentMode = 2;
							subMode = currentMode;
							break;

						case 28:
							currentMode = 3;
							subMode = currentMode;
							break;

						case 29:
							lastMode = subMode;
							subMode = 6;
							break;

						// 913 appends the stored byte directly, bypassing the mode tables.
						case 913:
							buffer.appendChar((char) values[i]);
							break;

						case 900:
							currentMode = 1;
							subMode = 1;
							break;
					}
					break;

				case 1: // Lower mode.
					if (codeword < 26) value = (char) ('a' + codeword);
					else switch (codeword) {
						case 26:
							value = ' ';
							break;

						case 27:
							lastMode = subMode;
							subMode = 5;
							break;

						case 28:
							currentMode = 3;
							subMode = 3;
							break;

						case 29:
							lastMode = subMode;
							subMode = 6;
							break;

						case 913:
							buffer.appendChar((char) values[i]);
							break;

						case 900:
							currentMode = 1;
							subMode = 1;
							break;
					}
					break;

				case 2: // Mixed mode.
					if (codeword < 25) value = MIXED_CHARS[codeword];
					else switch (codeword) {
						case 25:
							currentMode = 4;
							subMode = currentMode;
							break;

						case 26:
							value = ' ';
							break;

						case 27:
							currentMode = 2;
							subMode = currentMode;
							break;

						case 28:
							currentMode = 1;
							subMode = 1;
							break;

						case 29:
							lastMode = subMode;
							subMode = 6;
							break;

						case 913:
							buffer.appendChar((char) values[i]);
							break;

						case 900:
							currentMode = 1;
							subMode = 1;
							break;
					}
					break;

				case 3: // Punct mode.
				{
					final char[] punctuation = CompactionDecoder.PUNCTUATION_CHARS;

					if (codeword < 29) {
						value = punctuation[codeword];
					} else {
						switch (codeword) {
							case 29:
							case 900:
								currentMode = 1;
								subMode = 1;
								break;

							case 913:
								buffer.appendChar((char) values[i]);
								break;
						}
					}
					break;
				}

				// A shift emits at most one character and then subMode returns to lastMode; 900
				// instead resets subMode to 1.
				case 4: // Alpha shift mode.
					if (codeword < 26) {
						value = (char) ('A' + codeword);
						subMode = lastMode;
					} else if (codeword == 26) {
						value = ' ';
						subMode = lastMode;
					} else {
						subMode = codeword != 900 ? lastMode : 1;
					}
					break;

				case 5: // Punct shift mode.
				{
					final char[] punctuation = CompactionDecoder.PUNCTUATION_CHARS;

					if (codeword < 29) {
						value = punctuation[codeword];
						subMode = lastMode;
					} else if (codeword == 29 || codeword == 900) {
						// Only subMode changes here, so the latch returned to the caller stays as
						// it was.
						subMode = 1;
					} else {
						if (codeword == 913) {
							buffer.appendChar((char) values[i]);
						}
						subMode = lastMode;
					}
					break;
				}
			}

			// A value left at '\0' means the codeword only changed mode, so nothing is appended.
			if (value != '\0') buffer.appendChar(value);
		}

		// A shift still pending at the end is lost; only the latch reaches the caller.
		return currentMode;
	}

	/**
	 * Appends the decimal digits of each group to buffer.builder and stops at the listed latch
	 * codewords without consuming them, or after the last codeword.
	 */
	public static int decodeNumericSegment(final int[] codewords, int i, final FontCache buffer) throws DecodingException {
		// Codewords are decoded in groups of up to 15.
		final int[] values = new int[15];
		int count = 0;
		boolean end = false;

		do {
			// The first slot holds the codeword count.
			if (i >= codewords[0] || end) return i;

			int next = i + 1;
			int codeword = codewords[i];

			// With codewords[0] = 4 and i = 1, codewords 1 to 3 below 900 set end at i = 3, are
			// decoded as one group of three, and 4 is returned on the next pass.
			if (next == codewords[0]) end = true;

			if (codeword < 900) {
				values[count] = codeword;
				count++;
				i = next;
			} else switch (codeword) {
				case 900:
				case 901:
				case 927:
				case 928:
				case 922:
				case 923:
				case 924:
					// The latch codeword is left for the caller.
					end = true;
					break;

				// Other codewords of 900 and above are consumed; 902 also forces the current group
				// out below.
				default:
					i = next;
					break;
			}

			// Decode a full group, or what is left at a latch or at the end.
			if ((count % 15 == 0 || codeword == 902 || end) && count > 0) {
				String numericString = decodeBase900(count, values);

				((StringBuilder) buffer.builder).append(numericString);
				// Resetting count keeps values within its 15 slots.
				count = 0;
			}
		} while (true);
	}

	/**
	 * Carries the latched mode across 927 breaks and returns the index of the first unconsumed
	 * codeword, which is the latch when one ended the segment.
	 */
	public static int decodeTextSegment(final int[] codewords, int i, final FontCache buffer) throws DecodingException {
		// Text segment is pairs of codewords.
		int[] values = new int[(codewords[0] - i) * 2];
		int[] charTypes = new int[values.length];

		int count = 0;

		boolean end = false;

		int mode = 1;

		while (i < codewords[0] && !end) {
			int next = i + 1;

			int codeword = codewords[i];

			if (codeword < 900) {
				// For example 65 splits into 65/30 = 2 and 65%30 = 5.
				values[count] = codeword / 30;
				values[count + 1] = codeword % 30;
				count += 2;
			} else {
				switch (codeword) {
					case 913: // Byte shift of one codeword.
						values[count] = 913;
						// The codeword after 913 is stored beside the marker in charTypes and
						// skipped by next++.
						charTypes[count] = codewords[next];
						next++;
						count++;
						break;

					case 927:
						// Pending values are decoded before the break, and the returned latch
						// seeds the next stretch.
						mode = decodeTextChars(values, charTypes, count, buffer, mode);
						next++;
						buffer.handleCodeword(codewords[i + 1]);

						if (next > codewords[0]) {
							throw DecodingException.create();
						}

						// Fresh arrays are sized for what remains, and count restarts at 0.
						values = new int[(codewords[0] - next) * 2];
						charTypes = new int[values.length];
						count = 0;
						break;

					case 900:
						// Kept as a marker that decodeTextChars treats as a reset to mode 1.
						values[count] = 900;
						count++;
						break;

					case 901:
					case 902:
					case 922:
					case 923:
					case 924:
					case 928:
						// The latch codeword is left for the caller.
						end = true;
						// continue skips the i = next step below, so i still points at the latch.
						continue;

					default:
						break;
				}
			}

			i = next;
		}

		// Decodes whatever the loop collected; the returned mode is not needed once the segment is
		// over.
		decodeTextChars(values, charTypes, count, buffer, mode);

		return i;
	}

	static {
		// Each power multiplies the previous one by 900, so POWERS_900[2] = 810000.
		POWERS_900[0] = BigInteger.ONE;
		BigInteger nineHundred = BigInteger.valueOf(900);
		POWERS_900[1] = nineHundred;
		for (int i = 2; i < POWERS_900.length; i++)
			POWERS_900[i] = POWERS_900[i - 1].multiply(nineHundred);
	}
}
