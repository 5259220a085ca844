package unnamed;

/** The shape of the launcher ActivityResultRegistry.register returns (CallbackTask case 0): its registry, key and contract. */
public final class RegisteredLauncher {
    public final CacheState registry;
    public final String key;
    public final ResultCallback contract;

    public RegisteredLauncher(CacheState registry, String key, ResultCallback contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
