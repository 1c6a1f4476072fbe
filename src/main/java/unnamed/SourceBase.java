/*
 * Forwards every StorageSource call to the wrapped source, so a subclass overrides only the
 * answers it changes and inherits the rest unchanged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** A source that answers everything from the source it wraps; subclasses change some answers. */
public abstract class SourceBase implements StorageSource {
    /**
     * Each call dereferences it, so a null source fails on the first call.
     */
    public final StorageSource source;

    public SourceBase(StorageSource source) {
        this.source = source;
    }

    @Override
    public void addListener(Executor executor, SourceCallback callback) {
        this.source.addListener(executor, callback);
    }

    /**
     * Delegates to the inner source's unwrap rather than returning source, so nested SourceBase
     * wrappers are all passed through.
     */
    @Override
    public StorageSource unwrap() {
        return this.source.unwrap();
    }

    @Override
    public int getCount() {
        return this.source.getCount();
    }

    @Override
    public String getDescription() {
        return this.source.getDescription();
    }

    @Override
    public int getItemAt(int i) {
        return this.source.getItemAt(i);
    }

    @Override
    public PathBuilder getMetadata() {
        return this.source.getMetadata();
    }

    @Override
    public String getName() {
        return this.source.getName();
    }

    @Override
    public int getSize() {
        return this.source.getSize();
    }

    @Override
    public List getItems(int i) {
        return this.source.getItems(i);
    }

    /**
     * The change listener goes to the wrapped source; this wrapper keeps no copy.
     */
    @Override
    public void setCallback(ChangeListener changeListener) {
        this.source.setCallback(changeListener);
    }
}
