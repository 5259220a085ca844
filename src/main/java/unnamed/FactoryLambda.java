package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Remembered semantics blocks, by kind. */
public final class FactoryLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // Kind 6 (ProxyFunction case 2): a dialog window's content is marked as a dialog.
        SemanticsPropertiesKt.dialog(receiver);
        return Unit.INSTANCE;
    }
}
