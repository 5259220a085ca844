package unnamed;

/**
 * Hands its callback to a {@link CallbackTarget}; the kind picks the setter that receives it.
 */
public final class ActionDispatcher implements AppLogger {

    public final int kind;
    public final CollectionCallback action;

    /** Always uses kind 0; the kind, slot and flag arguments are ignored. */
    public ActionDispatcher(int kind, CollectionCallback action, ContentSlot slot, boolean flag) {
        this.kind = 0;
        this.action = action;
    }

    public ActionDispatcher(CollectionCallback action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        CollectionCallback action = this.action;
        switch (kind) {
            case 0: {
                CallbackTarget target = (CallbackTarget) input;
                if (action != null) {
                    target.setAction(action);
                }
                return unit;
            }
            case 1: {
                CallbackTarget target = (CallbackTarget) input;
                target.setAction(action);
                return unit;
            }
            case 2: {
                CallbackTarget target = (CallbackTarget) input;
                target.setStartAction(action);
                return unit;
            }
            default: {
                CallbackTarget target = (CallbackTarget) input;
                target.setEndAction(action);
                return unit;
            }
        }
    }
}
