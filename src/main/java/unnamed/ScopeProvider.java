package unnamed;

/** Gives the brush a background is drawn with, read on every draw. */
public interface ScopeProvider {
    DrawScope value();
}
