package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's padding(horizontal, vertical) in dp as the first commit's track rows name it. */
public final class Paddings {
    private Paddings() {
    }

    public static ModifierView symmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), horizontal, vertical));
    }
}
