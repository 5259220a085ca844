package unnamed;

import java.util.List;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

/**
 * A row's action, by kind. Kind 1 (SourceSettingsContent kind 0) is the album row's last action,
 * built over a form field, a scope, the row's scroll cache, a list state and the log: the row it is
 * handed to (the home shelves' UiHelpers.mediaShelf) does not read it, and the first commit has no
 * body for it. Kind 5 (SettingsSectionContent kind 3) is a URL / API source page's Delete: the
 * source leaves the store, the list state takes the stored list, the selected id is cleared and the
 * section goes back to the URL / API list.
 */
public final class RowAction implements ContentSlot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public RowAction(FormField field, CoroutineScope scope, Cache cache, ListState list, DiagnosticsLog log, int kind) {
        this((Object) field, scope, cache, list, log, kind);
    }

    /** Kind 5: the store, the list's state, the source, the selected id's state and the section's. */
    public RowAction(UrlSourceStore store, MutableState3 listState, UrlSource source, MutableState3 selectedId, MutableState3 section, int kind) {
        this((Object) store, listState, source, selectedId, section, kind);
    }

    private RowAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 5) {
            throw new UnsupportedOperationException("no caller: the album row does not read its last action");
        }
        UrlSourceStore store = (UrlSourceStore) this.first;
        UrlSource source = (UrlSource) this.third;
        List<UrlSource> kept = new ArrayList<>();
        for (UrlSource item : store.loadSources()) {
            if (!item.id.equals(source.id)) {
                kept.add(item);
            }
        }
        store.saveSources(kept);
        ((MutableState3) this.second).setValue(store.loadSources());
        ((MutableState3) this.fourth).setValue(null);
        ((MutableState3) this.fifth).setValue("url");
        return kotlin.Unit.INSTANCE;
    }
}
