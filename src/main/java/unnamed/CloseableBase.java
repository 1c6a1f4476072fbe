package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends w10 implements Closeable, AutoCloseable {
   static {
      // Touches w10.L during class initialization, so a null L fails immediately.
      w10.L.getClass();
   }
}
