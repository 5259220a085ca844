package unnamed;

import androidx.compose.runtime.Composer;

/** Composer steps of the first commit's track rows. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** A new focus handle, remembered in the slot the row just read (the row asks for one when it had none or its track changed). */
    public static FocusHandle createFocusHandle(Composer composer) {
        FocusHandle handle = new FocusHandle();
        composer.updateRememberedValue(handle);
        return handle;
    }

    /** A layout node's key hash set through its setter (Updater.set); composer is passed twice by the release build. */
    public static void applyCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }
}
