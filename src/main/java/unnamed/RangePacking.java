package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Compose's TextRange(start, end), packed into a long (start high, end low).
 */
public final class RangePacking {
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
