package unnamed;

import androidx.compose.ui.Modifier;

/** The name ModifierCompanion of the first commit's bodies: Compose's Modifier, and as INSTANCE its empty companion. */
public interface ModifierCompanion extends DimensionSpec {
    ModifierCompanion INSTANCE = ModifierView.of(Modifier.Companion);
}
