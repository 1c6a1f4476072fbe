/*
 * Decodes a base64 key, keeps only decodings of exactly 32 bytes, and compares keys by their
 * bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Base64;

/** A 32-byte tunnel key (private key, header protection key), given in base64. */
public final class WgKey {
    public final byte[] bytes;

    public WgKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public static WgKey parse(String text) throws KeyFormatException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException("Key is not base64");
        }
        // Well-formed base64 of the wrong length is refused too: 44 characters ending in one '='
        // decode to 32 bytes, and any other byte count throws.
        if (bytes.length != 32) {
            throw new KeyFormatException("Key must be 32 bytes");
        }
        return new WgKey(bytes);
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays compare by identity, so the contents are compared instead; the constructor keeps
        // the array it is given.
        return obj instanceof WgKey && Arrays.equals(bytes, ((WgKey) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
