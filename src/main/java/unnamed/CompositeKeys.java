package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** A layout node's key hash set through its setter, under the name the import dialog's button row calls it by ({@link nj0#y}). */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        nj0.y(hash, composer, setter, sameComposer);
    }
}
