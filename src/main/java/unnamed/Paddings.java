package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding on every side in dp, under the name the filter sheet's body calls it by. */
public final class Paddings {
    private Paddings() {
    }

    public static ViewModifier padding(ViewModifier modifier, float all) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), all, all, all, all));
    }

    public static ModifierView symmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), horizontal, vertical));
    }
}
