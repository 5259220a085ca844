package unnamed;

/** Where the first commit's More actions menu keeps Icons.Rounded.PlaylistAdd once built. */
public final class oh2 {
    public static ox0 a;

    private oh2() {
    }
}
