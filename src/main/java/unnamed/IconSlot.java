package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * The shape of compose-foundation's ScrollState private fields, for SwitchLambda case 13: the scroll
 * value, the maximum it may reach, and the fraction left over from rounding the last delta.
 */
public final class IconSlot {
    public final MutableFloatState animated = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
    public final MutableFloatState range = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.MAX_VALUE);
    public float residual;
}
