package unnamed;

/**
 * How text is filled: a() its alpha, b() its packed colour, c() its brush or null.
 */
public interface kc2 {
    float a();

    long b();

    ml c();
}
