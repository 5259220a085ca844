/*
 * Captures a button's arguments at construction and, when invoked with a composer and an Integer,
 * replays them into bh3.E together with that composer, then returns zh3.a.
 */
package unnamed;

public final class ButtonContentLambda implements pp0 {
    public final String label;
    public final zo0 onClick;
    public final lm0 onClickState;
    public final lm0 modifierState;
    public final lm0 leadingIconState;
    public final zo0 trailingIcon;
    public final zo0 colors;
    public final zo0 shape;
    public final int contentPadding;
    public final int changedFlags;

    public ButtonContentLambda(String label, zo0 onClick, lm0 onClickState, lm0 modifierState, lm0 leadingIconState, zo0 trailingIcon, zo0 colors, zo0 shape, int contentPadding, int changedFlags) {
        this.label = label;
        this.onClick = onClick;
        this.onClickState = onClickState;
        this.modifierState = modifierState;
        this.leadingIconState = leadingIconState;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.pp0
    public final Object i(Object first, Object second) {
        ((Integer) second).getClass();
        // contentPadding is forced odd before ai2.v: 6 becomes 7, while 7 stays 7.
        bh3.E(this.label, this.onClick, this.onClickState, this.modifierState, this.leadingIconState, this.trailingIcon, this.colors, this.shape, (jq0) first, ai2.v(this.contentPadding | 1), this.changedFlags);
        return zh3.a;
    }
}
