package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A menu row's click in the playlist and track menus (PlaylistComposable): it turns the menu to
 * another page by setting the menu's page state. The tag picks the page.
 */
public final class MenuPageAction implements Action {
    public final int tag;
    public final MutableState page;

    public MenuPageAction(int tag, MutableState page) {
        this.tag = tag;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 16:
                // Playlist menu, "New Playlist & Play": the name form, playing once created.
                this.page.setValue(AddMenuOption.CREATE_ADD_PLAY);
                break;
            case 17:
                // Playlist menu, "New Playlist": the name form.
                this.page.setValue(AddMenuOption.CREATE_ADD);
                break;
            case 20:
                // Track menu, "Song Info": the song details page.
                this.page.setValue(MenuSection.INFO);
                break;
            case 21:
                // Track menu, "New Playlist": the name form.
                this.page.setValue(MenuSection.CREATE);
                break;
            default:
                // Track menu, "New Playlist & Play" (tag 22): the name form, playing once created.
                this.page.setValue(MenuSection.CREATE_PLAY);
                break;
        }
        return Unit.INSTANCE;
    }
}
