/*
 * Exposes the shared RouteDefaults instance as a constant on the interface.
 */
package unnamed;

public interface RouteSettings {
   RouteDefaults defaults = RouteDefaults.defaults;
}
