package unnamed;

/** A track row's "+ Queue" Left (kind 1): the focus moves on to the left, back into the list. */
public final class FilterStateAction implements Function0Lambda {
    public final int kind;
    public final FilterState filterState;

    public FilterStateAction(int kind, FilterState filterState) {
        this.kind = kind;
        this.filterState = filterState;
    }

    @Override
    public Object invoke() {
        if (filterState != null) {
            PlayerScreenBridges.moveFocusLeft(filterState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
