package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The album row's last action (SourceSettingsContent kind 0, kind 1 here), built over a form
 * field, a scope, the row's scroll cache, a list state and the log. The row it is handed to (the
 * home shelves' UiHelpers.mediaShelf) does not read it, and the first commit has no body for it.
 */
public final class RowAction implements ContentSlot {
    public final FormField field;
    public final CoroutineScope scope;
    public final Cache cache;
    public final ListState list;
    public final DiagnosticsLog log;
    public final int kind;

    public RowAction(FormField field, CoroutineScope scope, Cache cache, ListState list, DiagnosticsLog log, int kind) {
        this.field = field;
        this.scope = scope;
        this.cache = cache;
        this.list = list;
        this.log = log;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no caller: the album row does not read its last action");
    }
}
