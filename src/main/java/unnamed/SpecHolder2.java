/*
 * Holds one shared ng2 built from 15 and linear easing, created at class load.
 */
package unnamed;

public abstract class SpecHolder2 {
    public static final ng2 DEFAULT_SPEC = new ng2(15, androidx.compose.animation.core.EasingKt.getLinearEasing());
}
