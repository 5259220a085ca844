package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's rail actions (co1). requesters holds the focus requesters of the four rail
 * buttons and, at 4, of the mini player; select is the tab selection (index, how).
 */
public final class RailTabAction implements Function0 {
    /** 0 click, 1 move right, 2 select on focus, 3 keep the rail on a screen's own tab. */
    public final int kind;
    public final int index;
    public final Function2 select;
    public final List requesters;
    public final MutableIntState tabIndex;
    public final MutableState playerState;

    /** A rail button's click: selects its tab. */
    public RailTabAction(int index, DiagnosticsLog log, List keys, Function2 select, List requesters, MutableIntState tabIndex) {
        this(0, index, select, requesters, tabIndex, null);
    }

    /** A rail button's right key: focus moves to the next button, from the last to the mini player. */
    public RailTabAction(int index, DiagnosticsLog log, List keys, Function2 select, List requesters, MutableIntState tabIndex, MutableState playerState) {
        this(1, index, select, requesters, tabIndex, playerState);
    }

    /** A rail button gaining focus: its tab is selected. */
    public RailTabAction(int index, Function2 select, DiagnosticsLog log, List keys, PlayerViewModel viewModel, List requesters, MutableIntState tabIndex) {
        this(2, index, select, requesters, tabIndex, null);
    }

    /** A tab's screen taking focus: the rail shows that screen's tab. */
    public RailTabAction(MutableIntState tabIndex, int index) {
        this(3, index, null, null, tabIndex, null);
    }

    private RailTabAction(int kind, int index, Function2 select, List requesters, MutableIntState tabIndex, MutableState playerState) {
        this.kind = kind;
        this.index = index;
        this.select = select;
        this.requesters = requesters;
        this.tabIndex = tabIndex;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.select.invoke(this.index, "CLICK");
                break;
            case 1:
                if (this.index < 3) {
                    MusicPlayerUiKt.requestFocus((FocusRequester) this.requesters.get(this.index + 1));
                } else if (((MediaTransition) this.playerState.getValue()).mediaId != null) {
                    // The mini player shows only while a track is current.
                    MusicPlayerUiKt.requestFocus((FocusRequester) this.requesters.get(4));
                }
                break;
            case 2:
                this.select.invoke(this.index, "FOCUS");
                break;
            default:
                if (this.tabIndex.getIntValue() != this.index) {
                    this.tabIndex.setIntValue(this.index);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
