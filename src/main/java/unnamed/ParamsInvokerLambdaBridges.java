package unnamed;

import androidx.compose.ui.input.key.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The names ParamsInvokerLambda (the restart lambda of the first commit's drawTag, the app's TV
 * chip) calls, aliased into it by single-type imports: drawTag hands on to the UI kit's chip
 * (MusicPlayerUiKt.drawTag), and BitUtils.flagsOf is the runtime's updateChangedFlags.
 */
public final class ParamsInvokerLambdaBridges {
    private ParamsInvokerLambdaBridges() {
    }

    /** The chip under the name the restart lambda calls. */
    public static final class MusicPlayerUiKt {
        private MusicPlayerUiKt() {
        }

        /**
         * The kit's drawTag with the same arguments; the fifth handler is the chip's key handler
         * (onKey, a (KeyEvent) -> Boolean), the others its Left/Right/Up/Down and click actions.
         */
        @SuppressWarnings("unchecked")
        public static void drawTag(String text, DimensionSpec modifier, boolean selected, boolean enabled, boolean destructive, boolean compact,
                Action onLeft, Action onRight, Action onUp, Action onDown, Action onKey, Action onClick,
                androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
            unnamed.MusicPlayerUiKt.drawTag(text, modifier, selected, enabled, destructive, compact,
                    (Function0) onLeft, (Function0) onRight, (Function0) onUp, (Function0) onDown,
                    (Function1<? super KeyEvent, Boolean>) (Object) onKey, (Function0) onClick, composer, changed, changed1, defaults);
        }
    }

    /** The change bits a restart passes on (the runtime's updateChangedFlags), under the name flagsOf. */
    public static final class BitUtils {
        private BitUtils() {
        }

        public static int flagsOf(int flags) {
            return ComposeHelpers.updateChangedFlags(flags);
        }
    }
}
