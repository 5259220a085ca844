package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The shape of androidx.activity's private ImmLeaksCleaner.Cleaner, which NullInputMethodHook
 * extends: what it reads of an InputMethodManager's private state.
 */
public abstract class InputMethodHook {
    public abstract boolean isActive(InputMethodManager manager);

    public abstract Object getInputConnection(InputMethodManager manager);

    public abstract View getTargetView(InputMethodManager manager);
}
