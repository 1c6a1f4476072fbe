package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
   static {
      // Touches CoroutineDispatcher.Key during class initialization, so a null key fails immediately.
      kotlinx.coroutines.CoroutineDispatcher.Key.getClass();
   }
}
