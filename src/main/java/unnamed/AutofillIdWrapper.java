/*
 * Converts a platform AutofillId once, at construction, into androidx.core's compat form for
 * callers that take the compat type.
 */
package unnamed;

import android.view.autofill.AutofillId;

import androidx.core.view.autofill.AutofillIdCompat;

/**
 * Holds androidx.core's AutofillIdCompat for a platform AutofillId.
 */
public final class AutofillIdWrapper {
    public final AutofillIdCompat compat;

    public AutofillIdWrapper(AutofillId id) {
        this.compat = AutofillIdCompat.toAutofillIdCompat(id);
    }
}
