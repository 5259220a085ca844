/*
 * Action behind the library detail play buttons. Variant 0 plays the tracks shuffled, and any
 * other variant plays them in order. Both paths first call onDismiss with an empty string, then
 * log a Focus entry naming the action when analytics is set, and then start queue playback of
 * tracks.
 */
package unnamed;

import java.util.List;

public final class PlayLibraryAction implements Action {
    public final AppLogger onDismiss;
    public final DiagnosticsLog analytics;
    public final PlayerViewModel player;
    public final List tracks;
    public final int variant;

    public PlayLibraryAction(AppLogger appLogger, DiagnosticsLog diagnosticsLog, PlayerViewModel playerViewModel, List list, int i) {
        this.variant = i;
        this.onDismiss = appLogger;
        this.analytics = diagnosticsLog;
        this.player = playerViewModel;
        this.tracks = list;
    }

    @Override
    public Object invoke() {
        // Only 0 is treated specially, so variants 1 and 7 both take the PlayAll path.
        switch (this.variant) {
            case 0:
                this.onDismiss.invoke("");
                DiagnosticsLog diagnosticsLog = this.analytics;
                // Logging is optional; with a null analytics log the action still dismisses and
                // starts playback.
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log$default(diagnosticsLog, "Focus", "Library detail play action=Shuffle", null, 12);
                }
                // true asks startQueuePlayback to shuffle; the PlayAll path below passes false.
                PlayerViewModel.startQueuePlayback$default(this.player, this.tracks, true, 10);
                return UnitValue.INSTANCE;
            default:
                this.onDismiss.invoke("");
                DiagnosticsLog diagnosticsLog2 = this.analytics;
                if (diagnosticsLog2 != null) {
                    DiagnosticsLog.log$default(diagnosticsLog2, "Focus", "Library detail play action=PlayAll", null, 12);
                }
                PlayerViewModel.startQueuePlayback$default(this.player, this.tracks, false, 10);
                return UnitValue.INSTANCE;
        }
    }
}
