/*
 * Picks one n0 implementation when the class loads: sd0 when ft0.a is non-null and below 34,
 * otherwise uj1, which also covers a null ft0.a.
 */
package unnamed;

public abstract class EdgeToEdgeSupport {
    public static final n0 impl;

    static {
        Integer num = ft0.a;
        if (num != null && num.intValue() < 34) {
            impl = new sd0();
        } else {
            impl = new uj1();
        }
    }

    public EdgeToEdgeSupport() {
    }

    public EdgeToEdgeSupport(int i) {
    }
}
