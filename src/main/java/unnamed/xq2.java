package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements as the first commit's bodies name them: a Start, b Top, d the menu row's (evenly), e SpaceBetween. */
public final class xq2 {
    public static final dd a = new dd(Arrangement.INSTANCE.getStart());
    public static final dd b = new dd(Arrangement.INSTANCE.getTop());
    public static final dd d = new dd(Arrangement.INSTANCE.getSpaceEvenly());
    public static final dd e = new dd(Arrangement.INSTANCE.getSpaceBetween());

    private xq2() {
    }
}
