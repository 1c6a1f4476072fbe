package unnamed;

/** The scope an effect body runs in (the real DisposableEffectScope's role). */
public interface TaskHandle {
}
