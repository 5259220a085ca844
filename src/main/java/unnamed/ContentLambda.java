/*
 * A two-argument composable callback that draws a titled element. kind 0 calls
 * UiParts.renderPrimary and any other kind calls renderSecondary. Both receive the stored title
 * and modifier and the stored flags with bit 1 set, passed through
 * ComposeHelpers.updateChangedFlags. The second argument is not read, and the callback returns
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements BiCallback {
    public final int kind;
    public final String title;
    public final UiModifier modifier;
    public final int flags;

    public ContentLambda(String title, UiModifier modifier, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        VoidResult result = VoidResult.INSTANCE;
        int flags = this.flags;
        UiModifier modifier = this.modifier;
        String title = this.title;
        ComposeContext composer = (ComposeContext) composerObj;
        switch (kind) {
            case 0:
                UiParts.renderPrimary(title, modifier, composer, ComposeHelpers.updateChangedFlags(flags | 1));
                return result;
            default:
                UiParts.renderSecondary(title, modifier, composer, ComposeHelpers.updateChangedFlags(flags | 1));
                return result;
        }
    }
}
