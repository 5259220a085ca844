package unnamed;

public final class ListenerHost extends ModifierNode implements FocusObserver {
    public UnaryCallback callback;

    @Override
    public final void onFocusEvent(FocusEventInfo info) {
        // Not null-checked, so callback must be set before any focus event arrives.
        this.callback.invoke(info);
    }

    @Override
    public final void onReset() {
    }
}
