/*
 * Creates two shared instances once, when the class initializes: a PolicyNodeFactory over
 * FactoryFunction(10), and a SettingsStore.
 */
package unnamed;

public abstract class Singletons {
    public static final PolicyNodeFactory lruCache;
    public static final SettingsStore settings;

    static {
        FactoryFunction factory = new FactoryFunction(10);
        lruCache = new PolicyNodeFactory(factory);
        settings = new SettingsStore();
    }
}
