/*
 * Draws one of five settings or library sections, chosen by kind, when the invoke callback runs
 * with a ColumnScope or Tab receiver. Kind 0 shows an albums row, and kind 1 shows a display-name
 * text field. Kind 2 lists URL/API sources plus an add row, kind 3 shows one source card, and any
 * other kind lists servers plus an add-server row. The five Object fields have no fixed type; each
 * branch casts them to what it needs. Each branch follows the same pattern. It first asks
 * composer.S whether to draw and otherwise calls composer.V. It then reuses callback objects
 * returned by composer.P, building and storing a new one through k0 only when a dependency check
 * or the EMPTY marker calls for it.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class SettingsSectionContent implements Composable3 {
    /**
     * Values 0 to 3 select their own branch in invoke; any other value runs the default
     * server-list branch.
     */
    public final int kind;
    /**
     * The caller must pass objects whose types match the branch kind selects, because invoke casts
     * without checking and a mismatch throws ClassCastException.
     */
    public final Object source;
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SettingsSectionContent(Object source, Object target, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // P results are compared with this marker by identity. A match means no callback is held
        // yet, so a new one is built.
        Object emptyMarker = Markers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) source;
                PlayerController pc = (PlayerController) target;
                MutableState firstAction = (MutableState) primary;
                MutableState secondAction = (MutableState) secondary;
                DiagnosticsLog diagnostics = (DiagnosticsLog) tertiary;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The receiver is used only through getClass, which throws NullPointerException on
                // a null receiver.
                columnScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 and 0 give true. When S returns false, nothing
                // is drawn and V runs instead.
                if (composer.S((changed & 1) != 0 ? 1 : 0, (changed & 17) != 16)) {
                    // The English and Chinese labels are both supplied; localized chooses between
                    // them using the composer.
                    String str = StringResources.localized("Albums", "专辑", composer);
                    // Only the list, controller, two action states and diagnostics are given. The
                    // nulls, false and 0.0f leave the other albumRow inputs unset.
                    CallDispatcher.albumRow(str, arrayList, pc, null, firstAction, secondAction, null, false, 0.0f, null, null, diagnostics, null, composer, 0, 0, 6088);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                PlaylistStateCopier copier = (PlaylistStateCopier) source;
                Consumer2 onValueChange = (Consumer2) target;
                MutableState clickAction = (MutableState) primary;
                MutableState focusAction = (MutableState) secondary;
                List list = (List) tertiary;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                // changed & 1 is already 0 or 1, so this passes the same value as the conditional
                // in case 0.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String str2 = StringResources.localized("Display Name", "显示名称", composer);
                    String name = copier.displayName;
                    Modifier base = Color2.INSTANCE;
                    // clickable wraps the plain Color2 base with clickAction. base itself stays
                    // separate, so a focus callback can be attached to it alone.
                    Modifier clickable = LambdaUtil.withAction(base, clickAction);
                    // Each path is preceded by an a0 call with its own constant, and
                    // composer.p(false) follows both. Keep the two paths balanced if either one
                    // changes.
                    if (focusAction != null) {
                        composer.a0(527363534);
                        boolean f = composer.f(focusAction);
                        Object rememberedFocus = composer.P();
                        // The cached FocusCallback is rebuilt when composer.f reports focusAction
                        // as changed or nothing is cached yet.
                        if (f || rememberedFocus == emptyMarker) {
                            rememberedFocus = new FocusCallback(focusAction, 3);
                            composer.k0(rememberedFocus);
                        }
                        base = ChainUtils.attach(base, (Consumer2) rememberedFocus);
                    } else {
                        composer.a0(527364819);
                    }
                    composer.p(false);
                    // The click modifier comes first and the focus-carrying base is chained after
                    // it.
                    Modifier combined = clickable.then(base);
                    boolean f2 = composer.f(focusAction);
                    Object rememberedState = composer.P();
                    if (f2 || rememberedState == emptyMarker) {
                        // A StateCallback is built here even when focusAction is null, because
                        // this step is outside the null check above.
                        rememberedState = new StateCallback(focusAction, 2);
                        composer.k0(rememberedState);
                    }
                    ContentSlot onStateChange = (ContentSlot) rememberedState;
                    // The list dependency is checked with h, whereas the state objects use f.
                    boolean changedList = composer.h(list);
                    Object rememberedList = composer.P();
                    if (changedList || rememberedList == emptyMarker) {
                        rememberedList = new ListCallback(5, list);
                        composer.k0(rememberedList);
                    }
                    // The field shows copier.displayName and reports edits through onValueChange,
                    // with the cached state and list callbacks attached.
                    MusicSourceUtils.textField(str2, name, onValueChange, combined, 0, false, onStateChange, (ContentSlot) rememberedList, composer, 0, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Language language = (Language) source;
                MutableState3 sources = (MutableState3) target;
                MutableState3 toggleState = (MutableState3) primary;
                MutableState3 listState = (MutableState3) secondary;
                MutableState3 addState = (MutableState3) tertiary;
                Tab tab = (Tab) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                tab.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The loop is bracketed by a0 here and composer.p(false) after it, regardless
                    // of how many sources there are.
                    composer.a0(1986300041);
                    // Rows follow list order, one per UrlSource. An empty list leaves only the add
                    // row below.
                    for (UrlSource urlSource : (List<UrlSource>) sources.getValue()) {
                        String str3 = urlSource.name;
                        String detail = urlSource.detail;
                        // The right-hand label is ON or OFF according to the source's enabled
                        // flag, localized through the given Language.
                        String str = urlSource.enabled ? StringResources.localizedFor(language, "ON", "开") : StringResources.localizedFor(language, "OFF", "关");
                        // The non-short-circuit | runs all three f checks even when an earlier one
                        // already reports a change.
                        boolean changedItem = composer.f(toggleState) | composer.f(urlSource) | composer.f(listState);
                        Object rememberedItem = composer.P();
                        if (changedItem || rememberedItem == emptyMarker) {
                            rememberedItem = new ItemAction(urlSource, toggleState, listState, 25);
                            composer.k0(rememberedItem);
                        }
                        MusicSourceUtils.settingsRow(str3, detail, str, null, 0, (ContentSlot) rememberedItem, composer, 0, 24);
                    }
                    composer.p(false);
                    String str4 = StringResources.localizedFor(language, "+ Add URL / API Source", "+ 添加 URL / API 音源");
                    // The detail text is chosen by comparing with Language.CHINESE directly
                    // instead of through localizedFor.
                    String value = language == Language.CHINESE ? "保存通用接口" : "Save a generic interface";
                    // With no dependency check, the AddAction is built only when P returns EMPTY.
                    // A later different addState does not replace it.
                    Object rememberedAdd = composer.P();
                    if (rememberedAdd == emptyMarker) {
                        rememberedAdd = new AddAction(2, addState);
                        composer.k0(rememberedAdd);
                    }
                    MusicSourceUtils.settingsRow(str4, value, null, null, 0, (ContentSlot) rememberedAdd, composer, 196608, 28);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                UrlSource urlSource = (UrlSource) source;
                UrlSourceStore store = (UrlSourceStore) target;
                MutableState3 firstState = (MutableState3) primary;
                MutableState3 secondState = (MutableState3) secondary;
                MutableState3 editState = (MutableState3) tertiary;
                Tab tab = (Tab) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                tab.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The edit callback is rebuilt when either the source (checked with f) or the
                    // store (checked with h) changes.
                    boolean changedEdit = composer.f(urlSource) | composer.h(store);
                    Object rememberedEdit = composer.P();
                    if (changedEdit || rememberedEdit == emptyMarker) {
                        rememberedEdit = new ItemAction(store, editState, urlSource, 26);
                        composer.k0(rememberedEdit);
                    }
                    ContentSlot onEdit = (ContentSlot) rememberedEdit;
                    // The row action depends on four values, so a change in any of them replaces
                    // it.
                    boolean changedRow = composer.f(urlSource) | composer.h(store) | composer.f(firstState) | composer.f(secondState);
                    Object rememberedRow = composer.P();
                    if (changedRow || rememberedRow == emptyMarker) {
                        // The new RowAction is stored through k0 before it becomes the value
                        // passed to sourceCard.
                        RowAction rowAction = new RowAction(store, editState, urlSource, firstState, secondState, 5);
                        composer.k0(rowAction);
                        rememberedRow = rowAction;
                    }
                    MusicSourceUtils.sourceCard(urlSource, onEdit, (ContentSlot) rememberedRow, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Language language = (Language) source;
                ServerEditor editor = (ServerEditor) target;
                MutableState3 servers = (MutableState3) primary;
                MutableState3 toggleState = (MutableState3) secondary;
                MutableState3 listState = (MutableState3) tertiary;
                Tab tab = (Tab) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                tab.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    composer.a0(258759995);
                    // Each server gets one row in list order, followed by a fixed add row.
                    for (ItemModel endpoint : (List<ItemModel>) servers.getValue()) {
                        String str5 = endpoint.name;
                        boolean enabled = endpoint.enabled;
                        String status;
                        // Status depends on two flags. Disabled gives "Disabled"; enabled and
                        // active gives "Connected · Active"; enabled but not active gives
                        // "Connected".
                        if (!enabled) {
                            status = StringResources.localizedFor(language, "Disabled", "已停用");
                        } else {
                            status = endpoint.active ? StringResources.localizedFor(language, "Connected · Active", "已连接 · 当前使用") : StringResources.localizedFor(language, "Connected", "已连接");
                        }
                        String toggle = enabled ? StringResources.localizedFor(language, "ON", "开") : StringResources.localizedFor(language, "OFF", "关");
                        boolean changedItem = composer.f(toggleState) | composer.f(endpoint) | composer.f(listState);
                        Object rememberedItem = composer.P();
                        if (changedItem || rememberedItem == emptyMarker) {
                            rememberedItem = new ItemAction(endpoint, toggleState, listState, 19);
                            composer.k0(rememberedItem);
                        }
                        MusicSourceUtils.settingsRow(str5, status, toggle, null, 0, (ContentSlot) rememberedItem, composer, 0, 24);
                    }
                    composer.p(false);
                    String str6 = StringResources.localizedFor(language, "+ Add Navidrome Server", "+ 添加 Navidrome 服务器");
                    boolean changedEditor = composer.h(editor);
                    Object rememberedAdd = composer.P();
                    // The bound reference to editor.beginAdd is rebuilt only when composer.h
                    // reports the editor as changed or nothing is cached.
                    if (changedEditor || rememberedAdd == emptyMarker) {
                        rememberedAdd = new BoundMethodRef(0, editor, ServerEditor.class, "beginAdd", "beginAdd()V", 0, 24);
                        composer.k0(rememberedAdd);
                    }
                    // The detail text is fixed and not localized. The cached object is passed
                    // through an Action cast before the ContentSlot cast.
                    MusicSourceUtils.settingsRow(str6, "OpenSubsonic / Subsonic", null, null, 0, (ContentSlot) (Action) rememberedAdd, composer, 48, 28);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
