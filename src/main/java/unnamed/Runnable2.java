package unnamed;

/** What an effect leaves to run when it leaves the composition: Compose's {@link androidx.compose.runtime.DisposableEffectResult}. */
public interface Runnable2 extends androidx.compose.runtime.DisposableEffectResult {
}
