package unnamed;

/** Makes the typeface a request falls back to (resume gives it). */
public interface FlowTransform extends SuspendFunction1 {
}
