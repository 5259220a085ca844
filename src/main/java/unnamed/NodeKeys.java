package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

/** The node's composite key hash update (the inline block the compiler writes after a node's other setters). */
public final class NodeKeys {
    /** The traverse key of the pointer-icon host node PointerHoverIconModifier finds: unidentified, a marker of its own. */
    public static final Object POINTER_ICON = new Object();

    private NodeKeys() {
    }

    public static void y(int hash, Composer composer, NodeSetter setter, Composer unused) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }
}
