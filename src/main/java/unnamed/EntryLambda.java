package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The first row of the song menus, "Play Now", which takes the menu's focus: variant 3 plays the
 * selected songs (MultiBranchFunction case 2), variant 2 the one track (case 3); then the menu closes.
 */
public final class EntryLambda implements Function3 {
    public final FocusRequester focus;
    public final PlayerViewModel viewModel;
    public final Object tracks;
    public final Function0 onDismiss;
    public final int variant;

    public EntryLambda(FocusRequester focus, PlayerViewModel viewModel, Object tracks, Function0 onDismiss, int variant) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int flags = ((Integer) changed).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            String label = Messages.localized("Play Now", "\u7acb\u5373\u64ad\u653e", composer);
            Modifier modifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.focus);
            boolean invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.tracks) | composer.changed(this.onDismiss);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                PlayerViewModel viewModel = this.viewModel;
                // Variant 2 holds one TrackInfo, variant 3 a list of them.
                List list = this.variant == 2 ? Collections.singletonList(this.tracks) : (List) this.tracks;
                Function0 onDismiss = this.onDismiss;
                onClick = (Action) () -> {
                    // A new play request: the list from its first track, in order, opened at once.
                    viewModel.playTracks(list, 0, false, false, ++viewModel.generation);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            MusicPlayerUiKt.drawTag(label, modifier, false, false, false, false, null, null, null, null, null, (Action) onClick, composer, 48, 0, 4092);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
