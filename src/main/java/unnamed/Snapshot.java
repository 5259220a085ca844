/*
 * Immutable record of a count, a timestamp and a flag, set once in the constructor.
 */
package unnamed;

public final class Snapshot {
   public final long timestamp;
   public final boolean flag;
   public final int count;

   public Snapshot(int count, long timestamp, boolean flag) {
      this.timestamp = timestamp;
      this.flag = flag;
      this.count = count;
   }
}
