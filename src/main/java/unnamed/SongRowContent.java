/*
 * Draws one row of a lazy list as a tag, for one of two row kinds chosen at construction. Kind 0
 * shows a localized string item, marks it selected when it equals the MutableState model, and uses
 * a SelectValueAction built from the item and that state as its click handler. Any other kind
 * shows a PlaylistInfo name with a ClickAction over the Function1 model. In both kinds the row at
 * index 0 carries the FocusRequester, and Compose change flags decide whether the body runs or is
 * skipped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public class SongRowContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * This is the focus requester attached to the row at index 0, not a click handler.
     */
    public final FocusRequester onClick;
    /**
     * Holds a MutableState of the selected string for kind 0 and a Function1 for other kinds; any
     * other object makes the cast in invoke throw.
     */
    public final Object model;

    public SongRowContent(List items, FocusRequester onClick, Object model, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Markers.EMPTY;
        FocusRequester onClick = this.onClick;
        List items = this.items;
        Modifier modifier = Modifier.Companion;
        Object model = this.model;

        switch (kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope)obj;
                int intValue2 = ((Number)obj2).intValue();
                Composer composer = (Composer)obj3;
                int intValue3 = ((Number)obj4).intValue();
                MutableState selected = (MutableState)model;
                int flags;

                // When the caller's flags leave bits 6 unset, the item scope is compared and adds
                // 4 if it changed or 2 if not. Bits 48 work the same way for the index, adding 32
                // or 16.
                if ((intValue3 & 6) == 0) {
                    flags = intValue3 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    flags = intValue3;
                }

                if ((intValue3 & 48) == 0) {
                    flags |= composer.changed(intValue2) ? 32 : 16;
                }

                // The first argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear, as with 146. In that case the composer may skip the body, and
                // skipToGroupEnd runs instead.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    String song = (String)items.get(intValue2);
                    composer.startReplaceGroup(937725468);

                    String s = TabContentKt.localizeTabName(song, composer, 0);

                    // Only the first row takes the focus requester, so focus requests land on
                    // index 0.
                    Modifier mod = intValue2 == 0
                        ? FocusRequesterModifierKt.focusRequester(modifier, onClick)
                        : modifier;

                    boolean isSelected = Intrinsics.areEqual((String)selected.getValue(), song);
                    // The bitwise or makes both changed calls run every time. The click action is
                    // rebuilt only when the state or song changed or when the slot still holds
                    // Markers.EMPTY, so a recomposition with neither change reuses the remembered
                    // instance.
                    boolean changed = composer.changed(selected) | composer.changed(song);
                    Object obj22 = composer.rememberedValue();

                    if (changed || obj22 == empty) {
                        obj22 = new SelectValueAction(song, selected, 0);
                        composer.updateRememberedValue(obj22);
                    }

                    MusicPlayerUiKt.drawTag(s, mod, isSelected, false, false, true, null,
                            null, null, null, null, (Function0)obj22, composer,
                            196608, 0, 4056);

                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;

            default:
                LazyItemScope itemScope2 = (LazyItemScope)obj;
                int intValue4 = ((Number)obj2).intValue();
                Composer composer2 = (Composer)obj3;
                int intValue5 = ((Number)obj4).intValue();
                Function1 callback = (Function1)model;
                int flags2;

                if ((intValue5 & 6) == 0) {
                    flags2 = intValue5 | (composer2.changed(itemScope2) ? 4 : 2);
                } else {
                    flags2 = intValue5;
                }

                if ((intValue5 & 48) == 0) {
                    flags2 |= composer2.changed(intValue4) ? 32 : 16;
                }

                if (composer2.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
                    PlaylistInfo playlist = (PlaylistInfo)items.get(intValue4);
                    composer2.startReplaceGroup(631176943);
                    String playlistName = playlist.name;

                    Modifier mod2 = intValue4 == 0
                        ? FocusRequesterModifierKt.focusRequester(modifier, onClick)
                        : modifier;

                    // The playlist is compared with changedInstance, so the action is rebuilt only
                    // for a different PlaylistInfo instance or a changed callback.
                    boolean playlistChanged = composer2.changed(callback) | composer2.changedInstance(playlist);
                    Object obj23 = composer2.rememberedValue();

                    if (playlistChanged || obj23 == empty) {
                        obj23 = new ClickAction(3, callback, playlist);
                        composer2.updateRememberedValue(obj23);
                    }

                    // Playlist rows are never drawn as selected, unlike the string rows above.
                    MusicPlayerUiKt.drawTag(playlistName, mod2, false, false, false, false, null,
                            null, null, null, null, (Function0)obj23, composer2,
                            0, 0, 4092);

                    composer2.endReplaceGroup();
                }
                else {
                    // Skipping keeps the row's previous output when neither the scope nor the
                    // index changed.
                    composer2.skipToGroupEnd();
                }

                return unit;
        }
    }
}
