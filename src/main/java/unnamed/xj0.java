package unnamed;

/** An observer told when a derived state starts and finishes its calculation (the real DerivedStateObserver). */
public interface xj0 extends androidx.compose.runtime.DerivedStateObserver {
}
