package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.Date;

/**
 * App helpers, and androidx.core colour-appearance tables.
 */
public final class LambdaUtil {
    /** androidx.core's CamUtils tables (package-private there), for Cam16Color: sRGB to XYZ, XYZ to CAM16 cone space and back. */
    public static final float[][] SRGB_TO_XYZ = (float[][]) CamShapes.staticField("androidx.core.content.res.CamUtils", "SRGB_TO_XYZ");
    public static final float[][] XYZ_TO_CONE = (float[][]) CamShapes.staticField("androidx.core.content.res.CamUtils", "XYZ_TO_CAM16RGB");
    public static final float[][] CONE_TO_XYZ = (float[][]) CamShapes.staticField("androidx.core.content.res.CamUtils", "CAM16RGB_TO_XYZ");

    /** androidx.core's CamUtils.linearized: an sRGB component (0-255) linearised, 0-100. */
    public static float linearize(int component) {
        return CamShapes.linearized(component);
    }

    /** focusRequester(requester), under PlaylistDialogContent's name. */
    public static ModifierView focusRequester(Modifier modifier, lm0 requester) {
        return nl.s(modifier, requester);
    }

    /** One exported log line: "2024-05-01 12:00:00.000 [LEVEL] Tag: message". */
    public static String formatEntry(DiagnosticEntry entry) {
        return DiagnosticsLog.timestampFormat.format(new Date(entry.timeEpochMs)) + " [" + entry.level + "] " + entry.category + ": " + entry.message;
    }

    /** Modifier.focusRequester with the requester CollectionCallback holds (withCallback / attach). */
    public static DimensionSpec attach(Modifier modifier, CollectionCallback requester) {
        return withCallback(modifier, requester);
    }

    public static DimensionSpec withCallback(Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(modifier, requester.real));
    }

    /** focusRequester(requester): the element that requester focuses. */
    public static ModifierView onClick(androidx.compose.ui.Modifier modifier, CollectionCallback requester) {
        return ModifierView.of(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ModifierView.real(modifier), requester.real));
    }

    /** OwnerContextElement's minusKey: a context element's (CoroutineContext.Element's default). */
    public static ExecutionContext minusKey(ContextElement element, ContextKey key) {
        return ContextView.execution(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** OwnerContextElement's get: the element itself under its own key, else null. */
    public static ContextElement get(ContextElement element, ContextKey key) {
        return (ContextElement) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** OwnerContextElement's plus: the element and the context (CoroutineContext's default plus). */
    public static ExecutionContext plus(ContextElement element, ExecutionContext context) {
        return ContextView.execution(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    /** The modifier with its composed parts made for this composer, under MusicContentLambda's name. */
    public static ModifierView materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * foundation's LazyRow as MusicContentLambda calls it (the recent searches' chips): the release
     * build's arguments without reverseLayout, which takes its default; the change and default words
     * are LazyRow's own.
     */
    public static void lazyRow(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, defaults | 8);
    }

    /**
     * focusRequester(requester), under SourceSettingsContent's name: the server form's
     * Test/Save/Cancel buttons hold their FocusRequester in a state.
     */
    public static ModifierView withAction(Modifier modifier, androidx.compose.runtime.MutableState requester) {
        return ModifierView.of(FocusRequesterModifierKt.focusRequester(ModifierView.real(modifier), (androidx.compose.ui.focus.FocusRequester) requester.getValue()));
    }
}
