package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that observers watch (androidx's {@link MutableLiveData}).
 */
public class ConcurrentTaskQueue extends MutableLiveData {
}
