package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class Code93Reader extends OneDReader {
    public final StringBuilder a;
    public final int[] counters;

    public static final char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();
    public static final int[] CHARACTER_ENCODINGS = {
            276, 328, 324, 322, 296, 292, 290, 336, 274, 266, 424, 420, 418, 404, 402, 394, 360, 356,
            354, 308, 282, 344, 332, 326, 300, 278, 436, 434, 428, 422, 406, 410, 364, 358,
            310, 314, 302, 468, 466, 458, 366, 374, 430, 294, 474, 470, 306, 350
    };
    public static final int ASTERISK_ENCODING = CHARACTER_ENCODINGS[47];

    public Code93Reader() {
        this.a = new StringBuilder(20);
        this.counters = new int[6];
    }

    @Override
    public final Resource decodeRow(int rowNumber, BitArray row, Map hints)
            throws BarcodeNotFoundException, BarcodeChecksumException, BarcodeFormatException {
        int end = row.size;
        int nextStart = row.getNextSet(0);
        int[] counters = this.counters;
        Arrays.fill(counters, 0);

        int counterPosition = 0;
        int patternStart = nextStart;
        boolean isWhite = false;
        int patternLength = counters.length;

        for (int i = nextStart; i < end; i++) {
            if (row.get(i) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (h(counters) == ASTERISK_ENCODING) {
                        int[] symbolStartEnd = {patternStart, i};
                        nextStart = row.getNextSet(symbolStartEnd[1]);

                        Arrays.fill(counters, 0);
                        StringBuilder result = this.a;
                        result.setLength(0);

                        while (true) {
                            e(nextStart, row, counters);
                            int pattern = h(counters);
                            if (pattern < 0) {
                                throw BarcodeNotFoundException.instance();
                            }
                            char decodedChar = '\u0000';
                            boolean matched = false;
                            for (int j = 0; j < CHARACTER_ENCODINGS.length; j++) {
                                if (CHARACTER_ENCODINGS[j] == pattern) {
                                    decodedChar = ALPHABET[j];
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                throw BarcodeNotFoundException.instance();
                            }
                            result.append(decodedChar);
                            int lastStart = nextStart;
                            for (int counter : counters) {
                                nextStart += counter;
                            }
                            int nextEnd = row.getNextSet(nextStart);

                            if (decodedChar == '*') {
                                result.deleteCharAt(result.length() - 1);
                                int lastCounter = 0;
                                for (int counter : counters) {
                                    lastCounter += counter;
                                }
                                if ((nextEnd != end) && row.get(nextEnd)) {
                                    if (result.length() < 2) {
                                        throw BarcodeNotFoundException.instance();
                                    }
                                    int length = result.length();
                                    g(result, length - 2, 20);
                                    g(result, length - 1, 15);
                                    result.setLength(result.length() - 2);

                                    int lengthFinal = result.length();
                                    StringBuilder resultCopy = new StringBuilder(lengthFinal);
                                    for (int indexFinal = 0; indexFinal < lengthFinal; indexFinal++) {
                                        char c = result.charAt(indexFinal);
                                        if (c < 'a' || c > 'd') {
                                            resultCopy.append(c);
                                        } else {
                                            if (indexFinal >= lengthFinal - 1) {
                                                throw BarcodeFormatException.instance();
                                            }
                                            char nextC = result.charAt(++indexFinal);
                                            switch (c) {
                                                case 'a':
                                                    if (nextC >= 'A' && nextC <= 'Z') {
                                                        c = (char) (nextC - 64);
                                                    } else {
                                                        throw BarcodeFormatException.instance();
                                                    }
                                                    break;
                                                case 'b':
                                                    if (nextC >= 'A' && nextC <= 'E') {
                                                        c = (char) (nextC - 38);
                                                    } else if (nextC >= 'F' && nextC <= 'J') {
                                                        c = (char) (nextC - 11);
                                                    } else if (nextC >= 'K' && nextC <= 'O') {
                                                        c = (char) (nextC + 16);
                                                    } else if (nextC >= 'P' && nextC <= 'T') {
                                                        c = (char) (nextC + 43);
                                                    } else if (nextC == 'U') {
                                                        c = 0;
                                                    } else if (nextC == 'V') {
                                                        c = '@';
                                                    } else if (nextC == 'W') {
                                                        c = '`';
                                                    } else if (nextC >= 'X' && nextC <= 'Z') {
                                                        c = 127;
                                                    } else {
                                                        throw BarcodeFormatException.instance();
                                                    }
                                                    break;
                                                case 'c':
                                                    if (nextC >= 'A' && nextC <= 'O') {
                                                        c = (char) (nextC - 32);
                                                    } else if (nextC == 'Z') {
                                                        c = ':';
                                                    } else {
                                                        throw BarcodeFormatException.instance();
                                                    }
                                                    break;
                                                case 'd':
                                                    if (nextC >= 'A' && nextC <= 'Z') {
                                                        c = (char) (nextC + 32);
                                                    } else {
                                                        throw BarcodeFormatException.instance();
                                                    }
                                                    break;
                                            }
                                            resultCopy.append(c);
                                        }
                                    }
                                    String resultString = resultCopy.toString();
                                    float left = (symbolStartEnd[1] + symbolStartEnd[0]) / 2.0f;
                                    float right = lastStart + lastCounter / 2.0f;
                                    Resource decodedResult = new Resource(resultString, null, new PointF[]{new PointF(left, rowNumber), new PointF(right, rowNumber)}, BarcodeType.CODE_93);
                                    decodedResult.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER, "]G0");
                                    return decodedResult;
                                }
                                throw BarcodeNotFoundException.instance();
                            }

                            nextStart = nextEnd;
                        }
                    } else {
                        patternStart += counters[0] + counters[1];
                        System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                        counters[counterPosition - 1] = 0;
                        counters[counterPosition] = 0;
                        counterPosition--;
                    }
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw BarcodeNotFoundException.instance();
    }

    public static int h(int[] counters) {
        int sum = 0;
        for (int counter : counters) {
            sum += counter;
        }
        int pattern = 0;
        int max = counters.length;
        for (int i = 0; i < max; i++) {
            int scaledShifted = Math.round((counters[i] * 9.0f) / sum);
            if ((scaledShifted < 1) || (scaledShifted > 4)) {
                return -1;
            }
            if ((i & 1) == 0) {
                for (int j = 0; j < scaledShifted; j++) {
                    pattern = pattern << 1 | 1;
                }
            } else {
                pattern <<= scaledShifted;
            }
        }
        return pattern;
    }

    public static void g(CharSequence result, int checkPosition, int maxWeight)
            throws BarcodeChecksumException {
        int total = 0;
        int weight = 1;
        for (int i = checkPosition - 1; i >= 0; i--) {
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(result.charAt(i)) * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }
        if (result.charAt(checkPosition) != ALPHABET[total % 47]) {
            throw BarcodeChecksumException.instance();
        }
    }
}
