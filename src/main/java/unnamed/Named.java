package unnamed;

/**
 * What SortComparator's default kind orders by name (LxSourceLoader sorts its LX script entries
 * with it); the entries' own class is not in the build yet.
 */
public class Named {
    public final String name;

    public Named(String name) {
        this.name = name;
    }
}
