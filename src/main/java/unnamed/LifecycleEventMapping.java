/*
 * Builds, once at class load, a table from LifecycleEvent ordinals to case numbers 1 through 7;
 * ordinals not listed keep 0.
 */
package unnamed;

// Maps lifecycle events to the indices used by switch statements.
public abstract class LifecycleEventMapping {

	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static {
		int[] mapping = new int[LifecycleEvent.values().length];
		// Each NoSuchFieldError is swallowed so a constant missing at run time leaves its slot 0
		// instead of failing class loading.
		try {
			mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_START.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_RESUME.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_STOP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$LifecycleEvent = mapping;
	}
}
