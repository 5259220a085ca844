package unnamed;

import androidx.compose.ui.Modifier;

/** ModifierChain.EMPTY, the root the filter sheet's modifiers start from: it holds the empty Modifier (Modifier.Companion). */
public final class ModifierRoot extends ModifierChain {
    public final Modifier real;

    public ModifierRoot(Modifier real) {
        this.real = real;
    }
}
