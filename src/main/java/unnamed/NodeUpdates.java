package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The name NodeUpdates of the first commit's bodies: a layout node's key hash set through its setter ({@link nj0#y}). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        nj0.y(hash, composer, setter, sameComposer);
    }
}
