/*
 * Forwards an Intent to the launcher held by a registry, or logs a warning when that launcher is
 * not set.
 */
package unnamed;

import android.content.Intent;

public final class ActivityLauncher extends SliderFactory {
    public final LauncherRegistry registry;

    public ActivityLauncher(LauncherRegistry activityLauncherRegistry) {
        this.registry = activityLauncherRegistry;
    }

    public final void launch(Object obj) {
        Intent intent = (Intent) obj;
        // The launcher is read from the registry on each call, so one set after construction is
        // picked up.
        RegisteredLauncher activityResultLauncher = this.registry.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        } else {
            LogUtils.warn("Launcher has not been initialized");
        }
    }
}
