package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

/** The node's composite key hash update (the inline block the compiler writes after a node's other setters). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void y(int hash, Composer composer, NodeSetter setter, Composer unused) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }
}
