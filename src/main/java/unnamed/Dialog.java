package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The name Dialog of the first commit's bodies, where the LX import dialog reads its colours and
 * draws its buttons: the UI kit's text colours, the status colours of a success (barColor) and a
 * failure (highlightColor), and its button (drawTag, {@link MusicPlayerUiKt#u}).
 */
public final class Dialog {
    private Dialog() {
    }

    public static final long primaryTextColor = MusicPlayerUiKt.primaryTextColor;
    public static final long subtitleColor = MusicPlayerUiKt.subtitleColor;
    public static final long barColor = MusicPlayerUiKt.statusSuccess;
    public static final long highlightColor = MusicPlayerUiKt.statusError;

    public static void drawTag(String text, Modifier modifier, boolean selected, boolean enabled, boolean destructive, boolean compact,
            Function0 onFocus, Function0 onLongClick, Object icon, Function0 onBack, Function0 onMenu, Function0 onClick,
            Composer composer, int changed, int changed1, int defaults) {
        MusicPlayerUiKt.u(text, modifier, selected, enabled, destructive, compact, onFocus, onLongClick, icon, onBack, onMenu, onClick,
                composer, changed, changed1, defaults);
    }

    /** A Column's measure policy (dt.a), under SourceSettingsContent's name. */
    public static MeasurePolicyView columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return dt.a(arrangement, alignment, composer, changed);
    }
}
