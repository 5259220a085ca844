package unnamed;

/**
 * The base that the first commit's RouteHealthState (a per-host record) extends; no file reads a
 * member of it, so it holds none.
 */
public class BaseState {
}
