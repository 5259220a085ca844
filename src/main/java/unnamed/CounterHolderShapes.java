package unnamed;

/**
 * Names CounterHolder takes by single-type import. CounterHolder is compose-runtime's two
 * DerivedStateObserver objects merged (start is increment, done is decrement): kind 0 is
 * ComposerImpl's, default is SnapshotStateObserver.ObservedScopeMap's (ChannelSlot, its depth).
 */
public final class CounterHolderShapes {
    private CounterHolderShapes() {
    }

    /**
     * The shape of compose-runtime's ComposerImpl as its derived-state observer moves it: the
     * private childrenComposing counter, as depth. The tree's UiComposer is a view of the runtime's
     * composer, and no field of it can reach that counter; no runtime object is one.
     */
    public static final class UiComposer {
        public int depth;
    }
}
