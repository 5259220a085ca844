package unnamed;

public final class SetFlagAction implements Action {
    public final int variant;
    public final FilterState stateHolder;

    public SetFlagAction(FilterState stateHolder, int variant) {
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Every variant sets flag 6 to true. The holder must be a FilterStateHolder, or the cast
        // throws ClassCastException.
        switch(this.variant) {
            case 0: {
                ((FilterStateHolder)this.stateHolder).setFlag(6, true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((FilterStateHolder)this.stateHolder).setFlag(6, true);
                return Unit.INSTANCE;
            }
            case 2: {
                ((FilterStateHolder)this.stateHolder).setFlag(6, true);
                return Unit.INSTANCE;
            }
            default: {
                ((FilterStateHolder)this.stateHolder).setFlag(6, true);
                return Unit.INSTANCE;
            }
        }
    }
}
