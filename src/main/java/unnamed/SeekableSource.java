/*
 * Source read by time: isAfter holds from startTime onward, and values and nodes are looked up per
 * time.
 */
package unnamed;

public interface SeekableSource {
   default boolean isAfter(long time) {
      return time >= this.startTime();
   }

   boolean isReady();

   Object valueAt(long time);

   long startTime();

   AppConfig getSpan();

   Object getCurrent();

   CurrencyFormat nodeAt(long time);
}
