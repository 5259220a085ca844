package unnamed;

import androidx.compose.ui.node.DelegatableNode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shape of the context-menu node's show-menu coroutine, for ResumeContinuation case 21: asks the
 * provider to show the menu for the anchor.
 */
public final class AnchorScrollJob implements Function2<Object, Object, Object> {
    public final DelegatableNode node;
    public final long position;
    public final TextMenuProvider provider;
    public final MenuAnchor anchor;

    public AnchorScrollJob(DelegatableNode node, long position, TextMenuProvider provider, MenuAnchor anchor, Continuation continuation) {
        this.node = node;
        this.position = position;
        this.provider = provider;
        this.anchor = anchor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.provider.showTextContextMenu(this.anchor, (Continuation) continuation);
    }
}
