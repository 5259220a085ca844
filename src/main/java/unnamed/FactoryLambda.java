package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Remembered semantics blocks, by kind. Kind 19 is the default factory (a zo0) of DefaultHolder's
 * composition local: its body is not in the first commit, so running it throws.
 */
public final class FactoryLambda implements Function1, zo0 {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        // Kind 6 (ProxyFunction case 2): a dialog window's content is marked as a dialog.
        SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("FactoryLambda kind " + kind + " is not in the first commit");
    }
}
