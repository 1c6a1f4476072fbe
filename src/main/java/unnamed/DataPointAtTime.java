/*
 * Mutable pair of a timestamp and a float sample, with equality, hashing and text form based on
 * both values.
 */
package unnamed;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public boolean equals(Object obj) {
      boolean sameTime = true;
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime other = (DataPointAtTime)obj;
         if (this.time != other.time) {
            sameTime = false;
         }

         // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
         // equals consistent with Float.hashCode.
         return sameTime ? Float.compare(this.dataPoint, other.dataPoint) == 0 : false;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.time) * 31 + Float.hashCode(this.dataPoint);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataPointAtTime(time=");
      builder.append(this.time);
      builder.append(", dataPoint=");
      return MathOps.appendAndClose(builder, this.dataPoint, ')');
   }
}
