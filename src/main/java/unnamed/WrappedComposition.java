package unnamed;

import android.view.View;

/** The shape of compose-ui's private WrappedComposition, for ContentLambda2's default case: the owner view (an AndroidComposeView, whose class file javac cannot read) its content runs in. */
public final class WrappedComposition {
    public final View owner;

    public WrappedComposition(View owner) {
        this.owner = owner;
    }
}
