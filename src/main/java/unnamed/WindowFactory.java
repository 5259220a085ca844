/*
 * A one-method factory that makes a WindowInstance from a Context and a WindowConfig.
 */
package unnamed;

import android.content.Context;

public interface WindowFactory {
    WindowInstance create(Context context, WindowConfig config);
}
