package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click that sets a screen state. Tags 16 ("Scan with phone", SectionLambda: the phone pairing
 * panel), 19 (LibraryTabsContent's "+ New Playlist": its dialog) and 3 (the add dialog's "+ New
 * Playlist": its form) open what the state shows; tag 2 closes it. Back in the song menus returns
 * their page to the actions: tags 24 and 25 in the track menu (MenuSection), 13 in the
 * selected-songs menu (AddMenuOption).
 */
public class StateAction implements Action {
    public final int tag;
    public final MutableState state;

    public StateAction(int tag, MutableState state) {
        this.tag = tag;
        this.state = state;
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
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
