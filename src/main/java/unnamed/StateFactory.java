package unnamed;

/** Compose's mutableStateOf as the first commit's track rows name it. */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateView mutableStateOf(Object value) {
        return StateView.of(value);
    }
}
