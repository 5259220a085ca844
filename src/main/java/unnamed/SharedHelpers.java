package unnamed;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** kotlinx's internal coroutine symbols (public in its bytecode) under the name SharedHelpers. */
public final class SharedHelpers {
    /** Media3's Log.w(tag, message + value), under AudioFocusListener's name. */
    public static void warnWithValue(int value, String message, String tag) {
        androidx.media3.common.util.Log.w(tag, message + value);
    }

    /** The state of a reusable continuation that a dispatch has claimed. */
    public static final Object REUSABLE_CLAIMED = DispatchedContinuationKt.REUSABLE_CLAIMED;

    /** A new focus handle, remembered in the slot the row just read (the row asks for one when it had none or its track changed). */
    public static FocusHandle createFocusHandle(Composer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }

    /** A layout node's key hash set through its setter (Updater.set);

 composer is passed twice by the release build. */
    public static void applyCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }
}
