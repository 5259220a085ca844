package unnamed;

/**
 * The name SettingsSectionContent builds its rows' clicks by: ActionLambda's cases 19 (a server's
 * row opens "nav:" + its key), 25 (a URL / API source's row opens "url:" + its id) and 26 (the
 * source page's Enable/Disable saves the list with it turned on or off), as the row's ContentSlot.
 */
public final class ItemAction extends ActionLambda implements ContentSlot {
    public ItemAction(Object first, Object second, Object third, int caseIndex) {
        super(first, second, third, caseIndex);
    }
}
