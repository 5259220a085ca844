package unnamed;

/**
 * The hooks a PlayerEventListener of a kind other than 0 and 1 runs on every onEvents, first to
 * fourth: a y53, a z53, an a63 and a b63.
 */
public final class PlayerEventHooks {
    public final Object firstHook;
    public final Object secondHook;
    public final Object thirdHook;
    public final Object fourthHook;

    public PlayerEventHooks(Object firstHook, Object secondHook, Object thirdHook, Object fourthHook) {
        this.firstHook = firstHook;
        this.secondHook = secondHook;
        this.thirdHook = thirdHook;
        this.fourthHook = fourthHook;
    }
}
