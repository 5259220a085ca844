package unnamed;

/**
 * Work posted to the main thread. Kind 14 (InvokeTask case 19): a query typed on the phone search
 * page goes into the TV's search box and runs there.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final PlayerViewModel player;
    public final String query;

    public TaggedRunnable(int kind, PlayerViewModel player, String query) {
        this.kind = kind;
        this.player = player;
        this.query = query;
    }

    @Override
    public void run() {
        this.player.updateSearchQuery(this.query);
        SearchSubmitKt.submitSearch(this.player);
    }
}
