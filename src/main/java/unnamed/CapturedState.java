package unnamed;

/** What a suspended function keeps across a resume. */
public interface CapturedState {
}
