package unnamed;

/** A data-class hash step of a long ({@code a}) and a string builder started with three parts ({@code i}). */
public final class jb1 {
    private jb1() {
    }

    public static int a(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static StringBuilder i(String first, int second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
