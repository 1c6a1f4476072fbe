package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** A source of a MediatorSource: while plugged, each of its values goes to the mediator's observer. */
public final class SourceWrapper extends SourceEntry implements Observer {
    public final LiveData source;
    public final Observer observer;

    public SourceWrapper(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    public void plug() {
        source.observeForever(this);
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
