package unnamed;

public abstract class ComponentDefaults {

    /**
     * Abstract holder of shared defaults. Both fields are singleton instances.
     */
    public static final SharedDispatcher defaultSpec = SharedDispatcher.INSTANCE;

    public static final EmptyValue defaultShape = EmptyValue.INSTANCE;
}
