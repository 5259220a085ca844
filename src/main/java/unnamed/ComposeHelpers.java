package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** The name ComposeHelpers of the first commit's bodies: a restart's change bits, and Spacer. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ModifierView.real(modifier), composer, 0);
    }

    /** A layout node's key hash set through its setter ({@link nj0#y}), under MusicContentLambda's name. */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer sameComposer) {
        nj0.y(hash, composer, setter, sameComposer);
    }

    /** Four strings joined (the release build's string concatenation). */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
