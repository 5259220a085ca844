package unnamed;

/** The name NavigationHandler of the first commit's bodies (the artist header): the focus log its buttons write to, DebugLog. */
public interface NavigationHandler {
}
