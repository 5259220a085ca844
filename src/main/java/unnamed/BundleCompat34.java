package unnamed;

import android.os.Bundle;

/** Bundle.getParcelable(key, class) (API 33+), as ActivityResultRegistry reads a stored result (CallbackTask case 0). */
public final class BundleCompat34 {
    private BundleCompat34() {
    }

    public static Object readParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityOutcome.class);
    }
}
