package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui WrappedComposition.setContent's content (Callback6's default case): finds the
 * inspector's slot-table set, then runs ContentLambda2's default case (the owner's bounds-update
 * loops and the composition locals around the slot).
 */
public final class StateConsumer implements Function2<Composer, Integer, Unit> {
    public final WrappedComposition host;
    public final ActionSlot slot;

    public StateConsumer(WrappedComposition host, Object owners, ActionSlot slot, int index) {
        this.host = host;
        this.slot = slot;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        View owner = this.host.owner;
        // The inspector tags its table set on the owner view, or else on its parent.
        Object table = owner.getTag(androidx.compose.ui.R.id.inspection_slot_table_set);
        if (!(table instanceof Set) && owner.getParent() instanceof View) {
            table = ((View) owner.getParent()).getTag(androidx.compose.ui.R.id.inspection_slot_table_set);
        }
        Set inspectionTable = table instanceof Set ? (Set) table : null;
        if (inspectionTable != null) {
            inspectionTable.add(composer.getCompositionData());
            composer.collectParameterInformation();
        }
        new ContentLambda2(this.host, inspectionTable, this.slot, 10).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
