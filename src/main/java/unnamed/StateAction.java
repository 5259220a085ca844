package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click that sets a screen state. Tags 16 ("Scan with phone", SectionLambda: the phone pairing
 * panel), 19 (LibraryTabsContent's "+ New Playlist": its dialog) and 3 (the add dialog's "+ New
 * Playlist": its form) open what the state shows; tag 2 closes it. Back in the song menus returns
 * their page to the actions: tags 24 and 25 in the track menu (MenuSection), 13 in the
 * selected-songs menu (AddMenuOption). The filter sheet's Reset (tag 8) and Apply (tag 9) are
 * ActionLambda's cases 8 and 9. The server form's Test/Save/Cancel column (SourceSettingsContent
 * kind 1): Down from Test (tag 28) and Up from Save (tag 29) move the focus to the button whose
 * requester the state holds.
 */
public class StateAction implements ContentSlot {
    public final int tag;
    public final MutableState state;
    public final Object target;

    public StateAction(int tag, MutableState state) {
        this.tag = tag;
        this.state = state;
        this.target = null;
    }

    /** A focus move (tags 28, 29): the state holds the FocusRequester of the button to focus. */
    public StateAction(MutableState state, int tag) {
        this(tag, state);
    }

    /**
     * Reset (tag 8: the initial sort choice) or Apply (tag 9: the sheet's apply), then the sort and
     * filter states: ActionLambda's case of the same number, held here.
     */
    public StateAction(Object first, ValueHolder sort, ValueHolder filter, int tag) {
        this.tag = tag;
        this.state = null;
        this.target = new ActionLambda(first, sort, filter, tag);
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
            case 9:
                return ((Action) this.target).invoke();
            case 28:
            case 29:
                new lm0((androidx.compose.ui.focus.FocusRequester) this.state.getValue()).requestFocus();
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
