package unnamed;

/** A forced check found no newer release. */
public final class UpToDateState implements UpdateState {
}
