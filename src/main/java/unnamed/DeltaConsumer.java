package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/** A scroll scope: consume(delta) scrolls by delta and returns the amount consumed. */
public interface DeltaConsumer extends ScrollScope {
    default float consume(float delta) {
        return scrollBy(delta);
    }
}
