package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition locals CallbackTask reads under its names: the text toolbar. */
public final class LocalKeys {
    private LocalKeys() {
    }

    public static final Object TOOLBAR = CompositionLocalsKt.getLocalTextToolbar();
}
