/*
 * Reads a view's autofill id directly; the platform call exists only from API 26.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

/**
 * androidx.core's API 26 autofill call.
 */
public final class AutofillCompat {
    public static AutofillId autofillId(View view) {
        return view.getAutofillId();
    }
}
