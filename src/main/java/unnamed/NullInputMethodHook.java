/*
 * Input-method hook that always reports inactive and returns no input connection and no target
 * view, shared through its single instance field.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodHook extends InputMethodHook
{
    public static final NullInputMethodHook instance = new NullInputMethodHook();

    @Override
    public final boolean isActive(InputMethodManager manager)
    {
        return false;
    }

    @Override
    public final Object getInputConnection(InputMethodManager manager)
    {
        return null;
    }

    @Override
    public final View getTargetView(InputMethodManager manager)
    {
        return null;
    }
}
