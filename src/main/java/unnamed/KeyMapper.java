package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function1;

/** Shared function constants of the Java bodies. */
public final class KeyMapper {
    /** Returns its argument. */
    public static final Function1<Object, Object> identity = value -> value;

    /** A header tag of an LX script (LxScriptInfoParser.field). */
    public static String findField(String script, String name) {
        return LxScriptInfoParser.field(script, name);
    }

    /** Whether a downloaded body is an HTML page rather than a script. */
    public static boolean isInvalid(String body) {
        return LxSourceModelsKt.looksLikeHtml(body);
    }

    /** The script's header as LxScriptInfo, or a Failure2. */
    public static Object parseInfo(String script) {
        return LxScriptInfoParser.parse(script);
    }

    /** Arrangement.Top and SpaceBetween, under PlaylistDialogContent's names. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    /** Compose ui-text's failed emoji load state (its ImmutableBool false), as InitCallbackRunner sets it. */
    public static final Resolved failedState = new Resolved(false);

    private KeyMapper() {
    }
}
