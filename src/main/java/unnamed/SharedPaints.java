/*
 * One static Paint, flags 3 meaning anti-alias plus bitmap filtering, shared by all callers.
 */
package unnamed;

import android.graphics.Paint;

public abstract class SharedPaints {
    public static final Paint antiAliasPaint = new Paint(3);
}
