/*
 * Handles a card in a collection grid gaining focus. The card's key and index are first stored in
 * FocusMemory, then the key goes to the onSelect callback. When a DebugLog is present, a line is
 * logged with the card's index, its row and column in the grid, the column count, and the grid's
 * first visible item index and offset. kind only chooses the collection label in that line: 0 for
 * artists, 1 for playlists and any other value for albums. The three branches are otherwise the
 * same.
 */
package unnamed;

public final class CollectionCardFocus implements Action {
    public final DebugLog analytics;
    public final GridState gridState;
    public final int kind;
    public final String key;
    public final int index;
    public final UnaryCallback onSelect;
    public final int columns;
    public final FocusMemory store;

    public CollectionCardFocus(FocusMemory store, String key, int index, UnaryCallback onSelect, DebugLog analytics, int columns, GridState gridState, int kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
        this.index = index;
        this.onSelect = onSelect;
        this.analytics = analytics;
        this.columns = columns;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        int columns = this.columns;
        DebugLog analytics = this.analytics;
        UnaryCallback onSelect = this.onSelect;
        int index = this.index;
        String key = this.key;
        FocusMemory store = this.store;
        GridState gridState = this.gridState;
        switch (kind) {
            case 0:
                // The position is stored before onSelect runs, so the store already holds this
                // card while the callback executes.
                store.remember(key, index);
                onSelect.invoke(key);
                if (analytics != null) {
                    // Row and column come from integer division and remainder by columns. With
                    // columns 4 and index 10 this gives row 2 and col 2. The analytics branch
                    // divides by columns, so a columns value of 0 throws ArithmeticException
                    // there.
                    int row = index / columns;
                    int col = index % columns;
                    // The first visible index and offset are read from gridState at the moment of
                    // focus, which places the card against the current scroll position.
                    int gridIndex = gridState.firstVisibleIndex();
                    int gridOffset = gridState.firstVisibleOffset();
                    StringBuilder builder = StringConcat.builder(index, "COLLECTION_CARD_FOCUS collection=ARTISTS key=", key, " index=", " row=");
                    // Each appendPair call adds a value, a label, a second value and the label for
                    // the next value, which is why the calls are chained in this order.
                    Appends.appendPair(builder, row, " col=", col, " columns=");
                    Appends.appendPair(builder, columns, " gridIndex=", gridIndex, " gridOffset=");
                    // The last appendPair ends on the gridOffset label, so the offset value is
                    // appended here to finish the message before it is recorded.
                    DebugLog.record(analytics, "Focus", builder.append(gridOffset).toString(), null, 12);
                }
                return result;
            case 1:
                store.remember(key, index);
                onSelect.invoke(key);
                if (analytics != null) {
                    int row = index / columns;
                    int col = index % columns;
                    int gridIndex = gridState.firstVisibleIndex();
                    int gridOffset = gridState.firstVisibleOffset();
                    StringBuilder builder = StringConcat.builder(index, "COLLECTION_CARD_FOCUS collection=PLAYLISTS key=", key, " index=", " row=");
                    Appends.appendPair(builder, row, " col=", col, " columns=");
                    Appends.appendPair(builder, columns, " gridIndex=", gridIndex, " gridOffset=");
                    DebugLog.record(analytics, "Focus", builder.append(gridOffset).toString(), null, 12);
                }
                return result;
            default:
                store.remember(key, index);
                onSelect.invoke(key);
                if (analytics != null) {
                    int row = index / columns;
                    int col = index % columns;
                    int gridIndex = gridState.firstVisibleIndex();
                    int gridOffset = gridState.firstVisibleOffset();
                    StringBuilder builder = StringConcat.builder(index, "COLLECTION_CARD_FOCUS collection=ALBUMS key=", key, " index=", " row=");
                    Appends.appendPair(builder, row, " col=", col, " columns=");
                    Appends.appendPair(builder, columns, " gridIndex=", gridIndex, " gridOffset=");
                    DebugLog.record(analytics, "Focus", builder.append(gridOffset).toString(), null, 12);
                }
                return result;
        }
    }
}
