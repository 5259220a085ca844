/*
 * Draws one row of a track's menu as a composable lambda. It picks a localized label for the
 * variant, remembers a click action that acts on the view model and then calls onDismiss, and
 * draws the row through MusicPlayerUiKt.drawTag. The remembered click is rebuilt only when the
 * view model, track or dismiss callback changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Rows of the track menu (MultiBranchFunction case 3): variant 0 "Play Later" (the track goes to
 * the end of the queue), 1 "Like" / "Unlike", 2 "Close". Each closes the menu after its action.
 */
public final class TrackMenuAction implements Function3 {
    public final PlayerViewModel viewModel;
    public final TrackInfo track;
    public final Function0 onDismiss;
    public final int variant;

    public TrackMenuAction(PlayerViewModel viewModel, TrackInfo track, Function0 onDismiss, int variant) {
        this.viewModel = viewModel;
        this.track = track;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int flags = ((Integer) changed).intValue();
        // With flags 16, (16 & 17) is 16, so the first argument is false and the composer may skip
        // the row; with bit 0 set, the row always runs.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            String label;
            if (this.variant == 0) {
                label = Messages.localized("Play Later", "\u7a0d\u540e\u64ad\u653e", composer);
            } else if (this.variant == 1) {
                // The favorite state is read during composition, so the label changes only when
                // this row recomposes.
                label = this.viewModel.isFavorite(this.track)
                        ? Messages.localized("Unlike", "\u53d6\u6d88\u559c\u6b22", composer)
                        : Messages.localized("Like", "\u559c\u6b22", composer);
            } else {
                label = Messages.localized("Close", "\u5173\u95ed", composer);
            }
            // The plain | makes every changed call run and record its slot each time, which ||
            // would not.
            boolean invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.track) | composer.changed(this.onDismiss);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                PlayerViewModel viewModel = this.viewModel;
                TrackInfo track = this.track;
                Function0 onDismiss = this.onDismiss;
                int variant = this.variant;
                // Variant 2 (any value but 0 or 1) only dismisses, so every variant closes the
                // menu after its action.
                onClick = (Action) () -> {
                    if (variant == 0) {
                        viewModel.addToQueue(Collections.singletonList(track));
                    } else if (variant == 1) {
                        viewModel.toggleFavorite(track);
                    }
                    onDismiss.invoke();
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
