package unnamed;

import android.view.ViewGroup;

/**
 * Bridge: the layout params androidx.activity's setContent uses for a ComposeView added as the
 * activity content (wrap_content both ways; the content frame stretches it).
 */
public final class ViewHelper {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
