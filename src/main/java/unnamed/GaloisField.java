package unnamed;

/**
 * Arithmetic modulo a prime (929 for PDF417 error correction), with the shared zero polynomial.
 */
public final class GaloisField {
    public final int modulus;
    public final MultiStateHolder zero;

    public GaloisField(int modulus) {
        this.modulus = modulus;
        this.zero = new MultiStateHolder(this, new int[]{0});
    }

    public int add(int a, int b) {
        return (a + b) % this.modulus;
    }

    public int multiply(int a, int b) {
        return (int) ((long) a * b % this.modulus);
    }
}
