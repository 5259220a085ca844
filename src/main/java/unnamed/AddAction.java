package unnamed;

/** "+ Add URL / API Source" (SettingsSectionContent kind 2, kind 2 here): the state that shows the add dialog turns true. */
public final class AddAction implements ContentSlot {
    public final int kind;
    public final MutableState3 state;

    public AddAction(int kind, MutableState3 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
