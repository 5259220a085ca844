/*
 * Boolean activity check, with a shared DefaultFlag instance exposed as DEFAULT.
 */
package unnamed;

public interface Flag {

   public static final DefaultFlag DEFAULT = new DefaultFlag();

   boolean isActive();
}
