package unnamed;

import com.google.zxing.common.CharacterSetECI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A text buffer that a barcode decoder fills: characters go in as bytes (0-255) into builder, and
 * an ECI codeword switches the character set the bytes that follow are read in.
 */
public final class FontCache {
    public final byte kind;
    public StringBuilder builder;
    private final StringBuilder decoded;
    private Charset charset = StandardCharsets.ISO_8859_1;

    public FontCache(int capacity, byte kind) {
        this.kind = kind;
        this.builder = new StringBuilder(capacity);
        this.decoded = new StringBuilder(capacity);
    }

    /** Adds one byte, the low eight bits of c. */
    public void appendChar(char c) {
        this.builder.append((char) (c & 0xff));
    }

    /** Reads the bytes so far in the current character set and switches to the one ECI value names. */
    public void handleCodeword(int eciValue) throws DecodingException {
        flush();
        CharacterSetECI eci;
        try {
            eci = CharacterSetECI.getCharacterSetECIByValue(eciValue);
        } catch (com.google.zxing.FormatException e) {
            eci = null;
        }
        if (eci == null) {
            throw DecodingException.create();
        }
        this.charset = eci.getCharset();
    }

    private void flush() {
        if (this.builder.length() > 0) {
            byte[] bytes = new byte[this.builder.length()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) this.builder.charAt(i);
            }
            this.decoded.append(new String(bytes, this.charset));
            this.builder.setLength(0);
        }
    }

    @Override
    public String toString() {
        flush();
        return this.decoded.toString();
    }

    // As the cache of loaded typefaces (SwitchedContinuation kind 13, FontLoading): typefaces by
    // CacheKey, the fonts that did not load, and the lock both are read and written under.
    public final Object lock = new Object();
    public final MapStore resultCache = new MapStore();
    public final MutableLookup permanentCache = new MutableLookup();

    // As the font request timeout (DispatchTask kind 2): the pending timeout (a PendingRunnable)
    // and the Handler it is posted to.
    public Object pending;
    public Object handler;

    // As a tun2proxy session (DispatchLambda kind 18): the reference to what it was started with
    // (a ProcessResult) and its TUN descriptor (a ParcelFileDescriptor).
    public Object resultRef;
    public Object descriptor;

    // As a layer's draw context (RenderNodeLayer): the draw scope that owns it (a LayerDrawScope,
    // whose params hold what it draws with) and the layer being drawn.
    public Object owner;
    public Object layer;

    private DrawParams params() {
        return ((LayerDrawScope) this.owner).params;
    }

    public void setDensity(DensityInfo density) {
        params().density = density;
    }

    public void setDirection(DirectionMode direction) {
        params().direction = direction;
    }

    public DrawingCanvas getCanvas() {
        return params().canvas;
    }

    public void setCanvas(DrawingCanvas canvas) {
        params().canvas = canvas;
    }

    public long getSize() {
        return params().size;
    }

    public void setSize(long size) {
        params().size = size;
    }

    // As an input method's host (DispatchLambda2 kind 5): the view.
    public Object host;

    // As the reader of a GS1 DataBar Expanded code (BaseFormatter): the code's bits.
    public Object formatContext;

    public FontCache(BitArray information) {
        this(0, (byte) 0);
        this.formatContext = information;
    }

    /** The bits-long number that starts at pos in information, most significant bit first. */
    public static int computeValue(int pos, int bits, BitArray information) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            if (information.get(pos + i)) {
                value |= 1 << (bits - i - 1);
            }
        }
        return value;
    }
}
