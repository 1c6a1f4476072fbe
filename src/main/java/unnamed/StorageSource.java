/*
 * Contract for a queryable source that accepts listeners; unwrap returns the object itself by
 * default, and wrapping implementations can override it to expose what they wrap.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public interface StorageSource {
    void addListener(Executor executor, SourceCallback callback);

    default StorageSource unwrap() {
        return this;
    }

    int getCount();

    String getDescription();

    int getItemAt(int i);

    PathBuilder getMetadata();

    String getName();

    int getSize();

    List getItems(int i);

    void setCallback(ChangeListener changeListener);
}
