package unnamed;

/** The shape of the node CallbackTask case 1 takes its settings from (its config, its style, its locals). */
public final class OwnerNode {
    public Object config;
    public Object style;
}
