package unnamed;

import androidx.compose.ui.Modifier;

/** The name BaseModifier of the first commit's track rows: Modifier.Companion, the empty modifier (INSTANCE, b). */
public interface BaseModifier extends UiModifier {
    BaseModifier INSTANCE = ModifierView.of(Modifier.Companion);
    /** The same under AddSourceScreen's name. */
    BaseModifier b = INSTANCE;
}
