/*
 * Compose lazy-list item content. It is invoked with an item scope, an index, the Composer and a
 * mask of changed flags, and it draws one row per list entry. The constructor used sets variant.
 * Variant 0 draws a queue row through MusicPlayerUiKt.drawTag; it marks the current entry and ties
 * focus to a selected index held in a MutableState. Variant 1 draws a SourceHealthPanel; its
 * FocusRequester is kept in a map under the source id, and the list scrolls when the panel gains
 * focus. The shared Object fields hold different types per variant and are cast back in the
 * matching branch. Callbacks are kept in the Composer's remembered slots, so they are rebuilt only
 * when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class TabRowContent implements Function4 {
    /**
     * Set to 0 by the queue-row constructor and to 1 by the source-health constructor; invoke
     * switches on it.
     */
    public final int variant;
    public final List items;
    /**
     * In variant 0, source is the MediaTransition, extra a FocusRequester behind an action given
     * to every row, target the AppLogger and state the MutableState that holds the selected index.
     * In variant 1, source is the map from id to FocusRequester, extra the list whose last index
     * gets focus properties, target the CoroutineScope and state the LazyListState.
     */
    public final Object source;
    public final Object extra;
    public final Object target;
    public final Object state;
    /**
     * Variant 0 attaches it to the selected row; variant 1 uses it as the requester for row 0.
     */
    public final FocusRequester focusRequester;
    /**
     * Variant 0 builds row 0's extra action from it; variant 1 gives it to the ActionDispatcher
     * behind the last row's focus properties.
     */
    public final FocusRequester auxRequester;

    public TabRowContent(List list, MediaTransition mediaTransition, FocusRequester collectionCallback, AppLogger appLogger, MutableState indexState, FocusRequester collectionCallback2, FocusRequester collectionCallback3) {
        this.variant = 0;
        this.items = list;
        this.source = mediaTransition;
        this.focusRequester = collectionCallback;
        this.target = appLogger;
        this.state = indexState;
        this.auxRequester = collectionCallback2;
        this.extra = collectionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when a slot has not been filled yet.
        Object empty = Composer.Companion.getEmpty();
        switch (i) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                AppLogger appLogger = (AppLogger) this.target;
                MutableState indexState = (MutableState) this.state;
                // Bits under mask 6 describe the item scope and bits under mask 48 the index. If
                // the caller left them at 0, they are filled from composer.changed: 4 or 32 for
                // changed, 2 or 16 for unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(itemScope) ? 4 : 2;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                // The body may be skipped only when the masked flags equal 146, a value that
                // contains the unchanged codes 2 and 16. A changed scope (4) or a changed index
                // (32) removes those bits and forces the row to run, and a skipped row goes
                // through skipToGroupEnd.
                if (composer2.shouldExecute((intValue3 & 147) != 146, intValue3 & 1)) {
                    // The index from the lazy list must be within items.
                    QueueEntry2 queueEntry2 = (QueueEntry2) this.items.get(intValue2);
                    composer2.startReplaceGroup(-1651920159);
                    // The row is the current entry when its index equals the transition's
                    // logicalIndex. For example, with logicalIndex 2 and title "A", row 2's label
                    // is the leading marker followed by "A".
                    boolean z = intValue2 == ((MediaTransition) this.source).logicalIndex;
                    StringBuilder sb = new StringBuilder();
                    String str = queueEntry2.title;
                    String str2 = queueEntry2.artist;
                    if (z) {
                        sb.append("\u25B6  ");
                    }
                    sb.append(str);
                    // The artist goes after the separator only when it is non-null and not blank.
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        sb.append("  \u00B7  " + str2);
                    }
                    String sb2 = sb.toString();
                    int selectedIndex = ((Number) indexState.getValue()).intValue();
                    // A row is highlighted when it is the current entry or the selected one.
                    boolean z2 = z || intValue2 == selectedIndex;
                    Modifier dimensionSpec = Modifier.Companion;
                    // Only the selected row is attached to focusRequester, so the focus comes back to the selection.
                    if (intValue2 == selectedIndex) {
                        dimensionSpec = FocusRequesterModifierKt.focusRequester(dimensionSpec, this.focusRequester);
                    }
                    // Unless the caller already flagged the index as unchanged (16) or changed
                    // (32), composer.changed is asked. Either way, the result is true when the
                    // index differs from the last composition.
                    boolean z3 = ((intValue3 & 112) ^ 48) > 32 && composer2.changed(intValue2) || (intValue3 & 48) == 32;
                    Object P = composer2.rememberedValue();
                    // Each rememberedValue and updateRememberedValue pair uses the next slot in
                    // the group, so these blocks must run in the same order on every composition.
                    if (z3 || P == empty) {
                        // Copies the index into a final local so that the lambda can capture it.
                        final int focusedIndex = intValue2;
                        // A focused row becomes the selected one.
                        P = (Function1) focus -> {
                            if (((FocusState) focus).isFocused()) {
                                indexState.setValue(focusedIndex);
                            }
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(P);
                    }
                    Modifier timeAnnotatedConverter = FocusChangedModifierKt.onFocusChanged(dimensionSpec, (Function1) P);
                    Action action;
                    // Only row 0 gets the extra focus action. The two replace groups have
                    // different keys, so the remembered slot exists only inside row 0's group.
                    if (intValue2 == 0) {
                        composer2.startReplaceGroup(-1651208741);
                        Object P2 = composer2.rememberedValue();
                        if (P2 == empty) {
                            P2 = requestFocusAction(this.auxRequester);
                            composer2.updateRememberedValue(P2);
                        }
                        action = (Action) P2;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1651173805);
                        composer2.endReplaceGroup();
                        action = null;
                    }
                    Object P3 = composer2.rememberedValue();
                    // This action is built only when the slot is empty and is then reused for as
                    // long as the row stays composed.
                    if (P3 == empty) {
                        P3 = requestFocusAction((FocusRequester) this.extra);
                        composer2.updateRememberedValue(P3);
                    }
                    Action action2 = (Action) P3;
                    // The click action is rebuilt when the logger or the index changes.
                    boolean z4 = composer2.changed(appLogger) | (((intValue3 & 112) ^ 48) > 32 && composer2.changed(intValue2) || (intValue3 & 48) == 32);
                    Object P4 = composer2.rememberedValue();
                    if (z4 || P4 == empty) {
                        final int clickedIndex = intValue2;
                        // OK on a row hands its index to the logger callback.
                        P4 = (Action) () -> appLogger.invoke(clickedIndex);
                        composer2.updateRememberedValue(P4);
                    }
                    // Passes the label, the modifier with the focus wiring, the highlight flag and
                    // the three actions to drawTag; the remaining literals are passed as they
                    // stand.
                    MusicPlayerUiKt.drawTag(sb2, timeAnnotatedConverter, z2, false, false, false, null, action2, action, null, null, (Action) P4, composer2, 12582912, 0, 3704);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                LazyListState listState = (LazyListState) this.state;
                CoroutineScope taskScope = (CoroutineScope) this.target;
                Map map = (Map) this.source;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.changed(intValue4) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    // Each entry in variant 1 is a SourceHealthReport; its id keys the requester
                    // map.
                    SourceHealthReport sourceHealthReport = (SourceHealthReport) this.items.get(intValue4);
                    composer3.startReplaceGroup(1775466517);
                    String sourceId = sourceHealthReport.id;
                    // Computed once here and reused for both the requester check and the
                    // scroll-callback check.
                    int flagBits = (intValue5 & 112) ^ 48;
                    boolean z5 = flagBits > 32 && composer3.changed(intValue4) || (intValue5 & 48) == 32;
                    boolean z6 = z5 | composer3.changed(sourceId);
                    Object P5 = composer3.rememberedValue();
                    // Row 0 always uses the shared focusRequester. Any other row looks up its id
                    // in the map and, on first sight, creates a FocusRequester and stores it, so
                    // an id keeps the same requester across recompositions. Rows "a" and "b" get
                    // the shared requester and map["b"].
                    if (z6 || P5 == empty) {
                        FocusRequester requester = this.focusRequester;
                        if (intValue4 != 0) {
                            String str3 = sourceHealthReport.id;
                            Object obj6 = map.get(str3);
                            if (obj6 == null) {
                                obj6 = new FocusRequester();
                                map.put(str3, obj6);
                            }
                            requester = (FocusRequester) obj6;
                        }
                        composer3.updateRememberedValue(requester);
                        P5 = requester;
                    }
                    FocusRequester collectionCallback2 = (FocusRequester) P5;
                    boolean z7 = composer3.changedInstance(map) | composer3.changedInstance(sourceHealthReport) | composer3.changed(collectionCallback2);
                    Object P6 = composer3.rememberedValue();
                    if (z7 || P6 == empty) {
                        final FocusRequester rowRequester = collectionCallback2;
                        // The row's requester stays in the map under its source id.
                        P6 = (Action) () -> map.put(sourceHealthReport.id, rowRequester);
                        composer3.updateRememberedValue(P6);
                    }
                    // SideEffect runs the put after each successful composition, so row 0's id is
                    // also mapped, to the shared focusRequester.
                    EffectsKt.SideEffect((Action) P6, composer3, 0);
                    Modifier dimensionSpec3 = Modifier.Companion;
                    Modifier dimensionSpec4 = FocusRequesterModifierKt.focusRequester(dimensionSpec3, collectionCallback2);
                    // Compares against the last index of extra, not of items. If extra is empty,
                    // getLastIndex gives -1 and no row matches.
                    if (intValue4 == CollectionsKt.getLastIndex((List) this.extra)) {
                        composer3.startReplaceGroup(750026738);
                        Object P7 = composer3.rememberedValue();
                        if (P7 == empty) {
                            P7 = new ActionDispatcher(this.auxRequester, 3);
                            composer3.updateRememberedValue(P7);
                        }
                        dimensionSpec3 = FocusPropertiesKt.focusProperties(dimensionSpec3, (Function1) P7);
                    } else {
                        composer3.startReplaceGroup(750028085);
                    }
                    composer3.endReplaceGroup();
                    // The requester modifier comes first, followed by the focus properties, which
                    // only the last row has.
                    Modifier e = dimensionSpec4.then(dimensionSpec3);
                    // The scroll-on-focus callback is rebuilt when the scope, the list state or
                    // the index changes.
                    boolean h = composer3.changedInstance(taskScope) | composer3.changed(listState) | (flagBits > 32 && composer3.changed(intValue4) || (intValue5 & 48) == 32);
                    Object P8 = composer3.rememberedValue();
                    if (h || P8 == empty) {
                        P8 = MusicPlayerUiKt.scrollOnFocus(taskScope, listState, intValue4);
                        composer3.updateRememberedValue(P8);
                    }
                    // focusable(true) lets the panel take focus, which feeds the onFocusChanged
                    // scroll callback.
                    TabContentKt.SourceHealthPanel(sourceHealthReport, FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(e, (Function1) P8), true, null), composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public TabRowContent(List list, Map map, List list2, CoroutineScope taskScope, LazyListState listState, FocusRequester collectionCallback, FocusRequester collectionCallback2) {
        this.variant = 1;
        this.items = list;
        this.source = map;
        this.extra = list2;
        this.target = taskScope;
        this.state = listState;
        this.focusRequester = collectionCallback;
        this.auxRequester = collectionCallback2;
    }

    /** An action that moves the focus to requester. */
    private static Action requestFocusAction(FocusRequester requester) {
        return () -> {
            MusicPlayerUiKt.requestFocus(requester);
            return Unit.INSTANCE;
        };
    }
}
