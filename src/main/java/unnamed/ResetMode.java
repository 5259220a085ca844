package unnamed;

/**
 * The name ResetMode of the first commit's bodies: the track menu's pages (MenuSection); DEFAULT is
 * the page the menu opens on and returns to.
 */
public final class ResetMode {
    public static final MenuSection DEFAULT = MenuSection.ACTIONS;

    private ResetMode() {
    }
}
