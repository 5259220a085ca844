package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;

/** The name ChainUtils of the first commit's bodies (SettingsSectionContent): Modifier.focusProperties. */
public final class ChainUtils {
    private ChainUtils() {
    }

    /** focusProperties(block): the block sets the element's focus moves. */
    public static ModifierView attach(Modifier modifier, Consumer2 block) {
        return ModifierView.of(FocusPropertiesKt.focusProperties(ModifierView.real(modifier), block));
    }
}
