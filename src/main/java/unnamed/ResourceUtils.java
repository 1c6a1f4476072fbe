/*
 * Groups static helpers: hash steps that fold one value into a running hash as (value hash + hash)
 * * multiplier, JSON string reads, small string builders, list and entry helpers, and a closer
 * that releases a resource according to its type. The hash steps chain, each result feeding the
 * next call's hash argument.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class ResourceUtils {
   /**
    * Example: hashLong(1, 31, 5L) is (5 + 1) * 31 = 186; larger values wrap as int arithmetic.
    */
   public static int hashLong(int hash, int multiplier, long value) {
      return (Long.hashCode(value) + hash) * multiplier;
   }

   public static int hashString(int hash, int multiplier, String value) {
      return (value.hashCode() + hash) * multiplier;
   }

   public static int hashBoolean(int hash, int multiplier, boolean value) {
      return (Boolean.hashCode(value) + hash) * multiplier;
   }

   public static int hashObject(od2 value, int hash, int multiplier) {
      return (value.hashCode() + hash) * multiplier;
   }

   public static int hashList(List value, int hash, int multiplier) {
      return (value.hashCode() + hash) * multiplier;
   }

   /**
    * The added item is not returned; callers get a new u62.
    */
   public static u62 addAndCreate(ArrayList list, u62 item) {
      list.add(item);
      return new u62();
   }

   /**
    * optString gives "" for an absent key; tag does not affect the result.
    */
   public static String optRequiredString(String tag, JSONObject object, String key) {
      return object.optString(key);
   }

   public static String optStringWithDefault(String tag, JSONObject object, String key, String fallback) {
      return object.optString(key, fallback);
   }

   public static StringBuilder buildString(String prefix, int value, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   /**
    * With ("n=", 3, builder, ',') the builder gains "n=3,".
    */
   public static void appendHashed(String prefix, int value, StringBuilder builder, char separator) {
      builder.append(new StringBuilder(prefix).append(value).toString());
      builder.append(separator);
   }

   public static void addEntry(int index, v62 value, long time, u62 target) {
      target.a(new gh(index, value, time));
   }

   public static void appendLong(long value, StringBuilder builder, String separator) {
      builder.append((Object) lu.i(value));
      builder.append(separator);
   }

   // Releases the resource in the way its type requires.
   public static void closeQuietly(AutoCloseable closeable) throws Exception {
      if (closeable instanceof AutoCloseable) {
         closeable.close();
         return;
      }

      // The common pool is never shut down. Any other service gets shutdown() and is awaited in
      // one-day steps; the first interrupt triggers shutdownNow() while waiting goes on, and the
      // interrupt flag is set again after termination.
      if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService) closeable;
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;
               while (!terminated) {
                  try {
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }

         return;
      }

      if (closeable instanceof TypedArray) {
         ((TypedArray) closeable).recycle();
         return;
      }

      if (closeable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) closeable).release();
         return;
      }

      if (closeable instanceof MediaDrm) {
         ((MediaDrm) closeable).release();
         return;
      }

      // A null argument matches none of the checks and ends here.
      Logger.f();
   }

   public static void requireNull(Object value) {
      // Any non-null value reaches Logger.p().
      if (value != null) {
         Logger.p();
      }
   }

   public static int mixBoolean(int hash, int multiplier, boolean value) {
      return hashBoolean(hash, multiplier, value);
   }

   public static int hashStep(int hash, int multiplier, long value) {
      return hashLong(hash, multiplier, value);
   }
}
