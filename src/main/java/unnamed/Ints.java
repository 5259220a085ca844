package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The name Ints of the first commit's bodies, where the import dialog calls Spacer by it ({@link ai2#b}). */
public final class Ints {
    private Ints() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ai2.b(composer, modifier);
    }
}
