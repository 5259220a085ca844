/*
 * Builds a one-line focus event for a control on an album or playlist detail screen and writes it
 * to the diagnostics log under the "Focus" tag. The variant chosen at construction names the
 * control. The type is "playlist" when a playlist is set and "album" otherwise. The title is
 * passed through StringUtils.truncate with a limit of 100. Nothing is logged when the logger is
 * null, and invoke returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class DetailFocusLogger implements Action {
    public final int variant;
    public final DiagnosticsLog logger;
    public final PlaylistInfo playlist;
    public final String title;

    public DetailFocusLogger(DiagnosticsLog logger, PlaylistInfo playlist, String title, int variant) {
        this.variant = variant;
        this.logger = logger;
        this.playlist = playlist;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String contentType = "album";
        String title = this.title;
        PlaylistInfo playlist = this.playlist;
        DiagnosticsLog diagnosticsLog = this.logger;
        // Variant 0 is Shuffle and 1 is QueueAll; any other value, such as 2 or -1, falls through
        // to PlayAll.
        switch (variant) {
            case 0:
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log(diagnosticsLog, "Focus", Html.concat("DETAIL_CONTROL_FOCUS type=", playlist != null ? "playlist" : contentType, " control=Shuffle title=", StringUtils.truncate(title, 100)), null, 12);
                }
                return unit;
            case 1:
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log(diagnosticsLog, "Focus", Html.concat("DETAIL_CONTROL_FOCUS type=", playlist != null ? "playlist" : contentType, " control=QueueAll title=", StringUtils.truncate(title, 100)), null, 12);
                }
                return unit;
            default:
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log(diagnosticsLog, "Focus", Html.concat("DETAIL_CONTROL_FOCUS type=", playlist != null ? "playlist" : contentType, " control=PlayAll title=", StringUtils.truncate(title, 100)), null, 12);
                }
                return unit;
        }
    }
}
