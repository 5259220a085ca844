/*
 * Plain mutable holder for a host, its last success time and a failure flag.
 */
package unnamed;

public final class RouteHealthState extends BaseState {
   public HostInfo host;
   public long lastSuccessTime;
   public boolean failed;
}
