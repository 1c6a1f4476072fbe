package unnamed;

/** Saved composer state swapped by the copied provider update (see {@link yj0}). */
public interface k71 {
}
