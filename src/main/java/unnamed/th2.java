package unnamed;

/** Where the first commit's More actions menu keeps Icons.Rounded.SwapHoriz once built. */
public final class th2 {
    public static ox0 b;

    private th2() {
    }
}
