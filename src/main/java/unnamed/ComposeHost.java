package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Bridge: androidx.compose.ui.platform.ComposeView (final, so this is the same few lines on its
 * base AbstractComposeView): a view whose Compose content is an ActionSlot.
 */
public final class ComposeHost extends AbstractComposeView {
    private final MutableState<ActionSlot> content =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private boolean hasContent;

    public ComposeHost(Context context) {
        super(context);
    }

    // The composition is created on attach only once content was set.
    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.hasContent;
    }

    @Override
    public void Content(Composer composer, int changed) {
        ActionSlot slot = this.content.getValue();
        if (slot != null) {
            slot.lambda.invoke(composer, 0);
        }
    }

    public void setContent(ActionSlot slot) {
        this.hasContent = true;
        this.content.setValue(slot);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    /**
     * The release build's ComposeView member that ActionTask case 0 (a compose-ui lambda nothing
     * in the tree creates) calls with an action, a recompose scope and a layout direction; not
     * identified: it runs the action.
     */
    public void perform(Action action, androidx.compose.runtime.RecomposeScope scope, androidx.compose.ui.unit.LayoutDirection direction) {
        action.invoke();
    }
}
