/*
 * Answers a yes/no question about a ScrollState each time it is invoked: mode 0 checks room toward
 * the maximum, any other mode room toward zero.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class RangeCheckPredicate implements Function0 {
    public final int mode;
    public final ScrollState range;

    public RangeCheckPredicate(ScrollState range, int mode) {
        this.mode = mode;
        this.range = range;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ScrollState rangeMapper = this.range;
        switch (i) {
            case 0:
                // With value 0 and maximum 100, mode 0 yields true and other modes yield false.
                return Boolean.valueOf(rangeMapper.getValue() < rangeMapper.getMaxValue());
            default:
                return Boolean.valueOf(rangeMapper.getValue() > 0.0f);
        }
    }
}
