package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierChain {
    /** Modifier.clip(shape) under AddSourceScreen's name. */
    public static DimensionSpec k(final Modifier modifier, final androidx.compose.ui.graphics.Shape shape) {
        return ModifierView.of(androidx.compose.ui.draw.ClipKt.clip(modifier, shape));
    }

    public static final AtomicInteger idCounter = new AtomicInteger(0);
    /** The empty modifier, as the filter sheet's body starts its modifiers from it. */
    public static final ModifierChain EMPTY = new ModifierRoot(Modifier.Companion);
    
    /**
     * Returns modifier followed by a LambdaModifier built from factory.
     */
    public static Modifier appendModifier(final Modifier modifier, final AppLogger factory) {
        // Compose's clearAndSetSemantics (modifier then ClearAndSetSemanticsElement(factory))
        return SemanticsModifierKt.clearAndSetSemantics(modifier, factory);
    }

    /** The executor AudioRoutingListener (a Media3 audio sink's private routing listener) posts its change on; not in the first commit. */
    public static java.util.concurrent.Executor executor() {
        throw new UnsupportedOperationException("the shape of an unidentified Media3 executor");
    }

    /** clip(shape) under the import dialog's card's name. */
    public static DimensionSpec then(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return k(modifier, shape);
    }

    /** clip(shape) ({@link oi#k}). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return oi.k(modifier, shape);
    }
}
