package unnamed;

/** A wrapper around a function value: b() gives the function it stands for (its equality follows it). */
public interface dj0 {
    qi0 b();
}
