package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRestorerKt;

import kotlin.jvm.functions.Function2;

/** The StringBuilder steps Kotlin string templates compile to, and other out-of-line Kotlin steps. */
public final class nj0 {
    private nj0() {
    }

    /** One step of a data class's hash: adds the float's hash to the running result, then multiplies. */
    public static int q(float value, int result, int multiplier) {
        return DataClassHelpers.hashFloat(value, result, multiplier);
    }

    public static String u(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c + d + e, left open for more appends. */
    public static StringBuilder x(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * A layout node's key hash set through its setter (Updater.set), as the compiled layouts after
     * the first do it; composer is passed twice by the release build.
     */
    public static void y(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelper.set(setter, composer, hash);
    }

    /** Modifier.focusRestorer(): focus entering the node goes back to the child that last had it. */
    public static Modifier H(Modifier modifier) {
        return FocusRestorerKt.focusRestorer(modifier, FocusRequester.Companion.getDefault());
    }

    /** sb + a + b as a string, the step a two-part Kotlin string template compiles to. */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
