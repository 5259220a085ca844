package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Compose's size modifiers as the first commit's bodies name them (sizes in dp). */
public final class mb2 {
    private mb2() {
    }

    public static ModifierView A(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxWidth(ModifierView.real(modifier), fraction));
    }

    public static ModifierView y(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxSize(ModifierView.real(modifier), fraction));
    }

    public static ModifierView C(Modifier modifier, float height) {
        return ModifierView.of(MainScreenCompose.height(ModifierView.real(modifier), height));
    }

    public static ModifierView f0(Modifier modifier, float width) {
        return ModifierView.of(MainScreenCompose.width(ModifierView.real(modifier), width));
    }
}
