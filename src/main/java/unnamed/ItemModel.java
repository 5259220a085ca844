package unnamed;

/**
 * The name ItemModel of the first commit's bodies: a saved server, as the servers table keeps it
 * ({@link ConfigHolder}) or as the settings list shows it ({@link NavidromeServer}); name is the
 * name the user gave it.
 */
public abstract class ItemModel {
    public final String name;

    protected ItemModel(String name) {
        this.name = name;
    }
}
