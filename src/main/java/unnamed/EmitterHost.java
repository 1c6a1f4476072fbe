package unnamed;

/**
 * Holds an emitter, or null when there is none.
 */
public interface EmitterHost {
    Emitter emitter();
}
