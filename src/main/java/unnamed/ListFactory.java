package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Row's measure policy under the name the import dialog's button row calls it by ({@link kr2}), held as a ListState. */
public final class ListFactory {
    private ListFactory() {
    }

    public static ListState create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new ListState(kr2.a(arrangement, alignment, composer, changed));
    }
}
