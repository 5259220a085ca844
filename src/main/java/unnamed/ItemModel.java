package unnamed;

/**
 * The name ItemModel of the first commit's bodies: a saved server, as the servers table keeps it
 * ({@link ConfigHolder}) or as the settings list shows it ({@link NavidromeServer}); key is its
 * id (its page is the section "nav:" + key, ActionLambda case 19); name is the name the user gave
 * it; enabled whether it is used (its library on), active whether it is the server in use.
 */
public abstract class ItemModel {
    public final String key;
    public final String name;
    public final boolean enabled;
    public final boolean active;

    protected ItemModel(String key, String name, boolean enabled, boolean active) {
        this.key = key;
        this.name = name;
        this.enabled = enabled;
        this.active = active;
    }
}
