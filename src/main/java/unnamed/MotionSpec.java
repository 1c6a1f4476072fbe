package unnamed;

/** How a value animates over time: Compose's AnimationSpec under the name the files use. */
public interface MotionSpec extends androidx.compose.animation.core.AnimationSpec<Object> {
}
