package unnamed;

/** Saved composer state swapped by the copied provider update (see {@link ComposerAdapter}). */
public interface l22 {
}
