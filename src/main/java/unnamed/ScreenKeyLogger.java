package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's key listener (co1): logs each key press with the tab, whether the full player
 * is open and the open collection, and leaves the key to the focused element.
 */
public final class ScreenKeyLogger implements Function1 {
    public final DiagnosticsLog logger;
    public final MutableIntState tabIndex;
    public final State isExpanded;
    public final State uiState;

    public ScreenKeyLogger(DiagnosticsLog logger, MutableIntState tabIndex, State isExpanded, State uiState) {
        this.logger = logger;
        this.tabIndex = tabIndex;
        this.isExpanded = isExpanded;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        // Only presses are logged; releases and repeats would double every line.
        if (key.getAction() == KeyEvent.ACTION_DOWN && key.getRepeatCount() == 0) {
            Object collection = ((LibraryUiState) this.uiState.getValue()).collection;
            DiagnosticsLog.log(this.logger, "Key", "KEY " + KeyEvent.keyCodeToString(key.getKeyCode()) + " tab=" + this.tabIndex.getIntValue()
                    + " expanded=" + this.isExpanded.getValue() + " collection=" + (collection == null ? "<none>" : collection), null, 12);
        }
        return Boolean.FALSE;
    }
}
