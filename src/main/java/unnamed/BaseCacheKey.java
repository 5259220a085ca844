package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * kotlinx.coroutines and Compose calls.
 */
public final class BaseCacheKey {
    /** A packed Compose color from its ARGB value (AddSourceScreen's card background). */
    public static long c(long argb) {
        return MusicPlayerUiKt.argb(argb);
    }

    /**
     * MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = overflow) with no
     * replay. mask is Kotlin's default mask: bit 4 leaves overflow at SUSPEND.
     */
    public static CommandQueue createQueue(int capacity, int mask, BufferOverflow overflow) {
        return new CommandQueue(SharedFlowKt.MutableSharedFlow(0, capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : overflow));
    }

    /** Compose's Color(argb): an ARGB value (e.g. 0xFF666666) as a packed Color. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * A packed TextUnit: the unit type in bits 32-39 (0x100000000 sp, 0x200000000 em) over the
     * value's float bits.
     */
    public static long packLongFloat(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A key event's Compose type as its int value: 2 down, 1 up. */
    public static int B(android.view.KeyEvent event) {
        return PressBridges.keyEventType(event);
    }

    /**
     * A lazy item's offset on the main axis (foundation's offsetOnMainAxis): the low half of its
     * packed offset for a vertical layout, the high half for a horizontal one.
     */
    public static int offsetOf(LazyLayoutItem item, DirectionValue orientation) {
        return orientation.real == androidx.compose.foundation.gestures.Orientation.Vertical ? (int) item.packedOffset : (int) (item.packedOffset >> 32);
    }
}
