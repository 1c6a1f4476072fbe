package unnamed;

/**
 * An owner of a lifecycle: an androidx {@link androidx.lifecycle.LifecycleOwner}.
 */
public interface LifecycleOwner extends LifecycleHost {

    /** The owner itself when it is one of these, else one that hands out its lifecycle. */
    static LifecycleOwner of(androidx.lifecycle.LifecycleOwner owner) {
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : owner::getLifecycle;
    }
}
