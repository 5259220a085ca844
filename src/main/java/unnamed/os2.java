package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/** The name os2 of the first commit's bodies: androidx.savedstate's SavedStateProvider, whose saveState they name a(). */
public interface os2 extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
