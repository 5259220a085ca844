package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function1;

/** Shared constants of the Java bodies: the identity function, and Compose's Arrangement.Top. */
public final class KeyMapper implements Function1<Object, Object> {
    /** Returns its argument. */
    public static final KeyMapper identity = new KeyMapper();
    /** Arrangement.Top, a Column's default. */
    public static final ColorScheme top = new ArrangementView(Arrangement.INSTANCE.getTop());
    /** Arrangement.Top, under the import dialog's card's name. */
    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();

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

    /** Arrangement.SpaceBetween, under PlaylistDialogContent's name. */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    /** Compose ui-text's failed emoji load state (its ImmutableBool false), as InitCallbackRunner sets it. */
    public static final Resolved failedState = new Resolved(false);

    /** A box's default content alignment, TopStart. */
    public static final Marker marker = new BoxAlignmentView(androidx.compose.ui.Alignment.Companion.getTopStart());

    private KeyMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }

    /** A Column's and a Row's default arrangements (Top, Start) and SpaceBetween, under MusicContentLambda's names. */
    public static final Arrangement.Vertical COLUMN_DEFAULT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ROW_DEFAULT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal ROW_SPREAD = Arrangement.INSTANCE.getSpaceBetween();
}
