package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key handler of a library header tag (LibraryTabsContent): the key is written to the log with
 * the tag and the open collection, and left to the tag (false).
 */
public final class ContentAction implements Function1 {
    /** Tag names by kind: artists 0, playlists 1, filter 2, new playlist 3, clear 4, back 5, albums 6. */
    private static final String[] TAGS = {"Artists", "Playlists", "Filter", "NewPlaylist", "Clear", "Back", "Albums"};

    public final int kind;
    public final CloseHandler filterState;
    public final DiagnosticsLog log;
    public final CollectionState tab;

    public ContentAction(int kind, CloseHandler filterState, DiagnosticsLog log, CollectionState tab) {
        this.kind = kind;
        this.filterState = filterState;
        this.log = log;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object event) {
        if (this.log != null) {
            DiagnosticsLog.log(this.log, "UserAction", "KEY Collection " + this.tab + " " + TAGS[this.kind] + " " + event, null, 12);
        }
        return Boolean.FALSE;
    }
}
