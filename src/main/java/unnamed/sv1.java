package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** The name sv1 of the first commit's bodies: androidx.savedstate's SavedStateRegistry (a final class), held. */
public final class sv1 {
    public final SavedStateRegistry real;

    public sv1(SavedStateRegistry real) {
        this.real = real;
    }

    /** registerSavedStateProvider(key, provider). */
    public void C(String key, os2 provider) {
        real.registerSavedStateProvider(key, provider);
    }
}
