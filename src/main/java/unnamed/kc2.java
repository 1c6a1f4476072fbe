package unnamed;

/**
 * How text is filled ({@link Color}): a() its alpha, b() its packed colour, c() its brush or null.
 */
public interface kc2 extends Color {
    float a();

    long b();

    ml c();
}
