/*
 * Gives no-op defaults so implementers override only the lifecycle events they need.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    default void onResume(LifecycleOwner owner) 
                 {
    }
    
    default void onStop(LifecycleOwner owner) 
                {
    }
    
    default void onStart(LifecycleOwner owner) 
                 {
    }
}
