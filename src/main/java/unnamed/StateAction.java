package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A click that sets a screen state. Tags 16 ("Scan with phone", SectionLambda: the phone pairing
 * panel), 19 (LibraryTabsContent's "+ New Playlist": its dialog) and 3 (the add dialog's "+ New
 * Playlist": its form) open what the state shows; tag 2 closes it. Back in the song menus returns
 * their page to the actions: tags 24 and 25 in the track menu (MenuSection), 13 in the
 * selected-songs menu (AddMenuOption). The filter sheet's buttons: tag 8 (Reset) puts its sort
 * choice back to the initial one and its filter choice to "All"; tag 9 (Apply) hands both choices,
 * sort first, to the sheet's apply. The server form's Test/Save/Cancel column (SourceSettingsContent
 * kind 1): Down from Test (tag 28) and Up from Save (tag 29) move the focus to the button whose
 * requester the state holds.
 */
public class StateAction implements ContentSlot {
    public final int tag;
    public final MutableState state;
    public final Object target;
    public final MutableState second;

    public StateAction(int tag, MutableState state) {
        this.tag = tag;
        this.state = state;
        this.target = null;
        this.second = null;
    }

    /** A focus move (tags 28, 29): the state holds the FocusRequester of the button to focus. */
    public StateAction(MutableState state, int tag) {
        this(tag, state);
    }

    /** Reset (tag 8): the initial sort choice, then the sort and filter states. */
    public StateAction(String initial, ValueHolder sort, ValueHolder filter, int tag) {
        this.tag = tag;
        this.target = initial;
        this.state = (MutableState) sort;
        this.second = (MutableState) filter;
    }

    /** Apply (tag 9): the sheet's apply, then the sort and filter states. */
    public StateAction(SuspendFunction2 apply, ValueHolder sort, ValueHolder filter, int tag) {
        this.tag = tag;
        this.target = apply;
        this.state = (MutableState) sort;
        this.second = (MutableState) filter;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                this.state.setValue(AddMenuOption.ACTIONS);
                break;
            case 24:
            case 25:
                this.state.setValue(MenuSection.ACTIONS);
                break;
            case 8:
                this.state.setValue(this.target);
                this.second.setValue("All");
                break;
            case 28:
            case 29:
                new lm0((androidx.compose.ui.focus.FocusRequester) this.state.getValue()).requestFocus();
                break;
            case 9:
                ((Function2) this.target).invoke(this.state.getValue(), this.second.getValue());
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
