/*
 * Draws one "Add to Playlist" chip as a composable lambda. The variant picks the label and the
 * page value that a click stores into the shared page state. The click handler is remembered in
 * the composition and rebuilt only when the page state object changes or no handler has been
 * stored yet. The chip itself is drawn by MusicPlayerUiKt.drawTag.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "Add to Playlist" rows of the song menus: they open the playlist picker page. Variants 0 and
 * 1 are the selected-songs menu (AddMenuOption), 2 and 3 the track menu (MenuSection); 1 and 3 play
 * once added.
 */
public final class OptionLambda implements Function3 {
    public final int variant;
    public final MutableState page;
    public final ArrayList playlists;

    public OptionLambda(int variant, MutableState page, ArrayList playlists) {
        this.variant = variant;
        this.page = page;
        this.playlists = playlists;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int flags = ((Integer) changed).intValue();
        // shouldExecute runs the body unless the low change bits equal 16 and the composer can
        // skip, in which case skipToGroupEnd jumps past the group.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            boolean play = this.variant == 1 || this.variant == 3;
            String label = play
                    ? Messages.localized("Add to Playlist & Play", "\u6dfb\u52a0\u5230\u6b4c\u5355\u5e76\u64ad\u653e", composer)
                    : Messages.localized("Add to Playlist", "\u6dfb\u52a0\u5230\u6b4c\u5355", composer);
            Object target;
            // Any variant other than 0, 1 or 2 falls to the default, so it opens the track menu's
            // play-once-added target.
            switch (this.variant) {
                case 0: target = AddMenuOption.PLAYLISTS_ADD; break;
                case 1: target = AddMenuOption.PLAYLISTS_ADD_PLAY; break;
                case 2: target = MenuSection.PLAYLISTS; break;
                default: target = MenuSection.PLAYLISTS_PLAY; break;
            }
            // A different page state object invalidates the stored click lambda, so the lambda
            // never writes to an outdated state.
            boolean invalid = composer.changed(this.page);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                MutableState page = this.page;
                onClick = (Action) () -> {
                    page.setValue(target);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            MusicPlayerUiKt.drawTag(label, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, false, false, null, null, null, null, null, (Action) onClick, composer, 48, 0, 4092);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
