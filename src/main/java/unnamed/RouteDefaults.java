package unnamed;

/** The shape of an unidentified library defaults object that RouteSettings names, with no members used. */
public final class RouteDefaults {
    public static final RouteDefaults defaults = new RouteDefaults();
}
