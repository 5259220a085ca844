package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Compose geometry's one-decimal float formatting (toStringAsFixed(1)), used by Rect.toString.
 */
public final class TypeUtils {
    /** kotlinx's handleCoroutineException(context, exception). */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }

    /** compose-foundation's text context-menu item keys (TextContextMenuKeys), for TextToolbarAction. */
    public static final Object cutKey = TextContextMenuKeys.INSTANCE.getCutKey();
    public static final Object copyKey = TextContextMenuKeys.INSTANCE.getCopyKey();
    public static final Object pasteKey = TextContextMenuKeys.INSTANCE.getPasteKey();
    public static final Object selectAllKey = TextContextMenuKeys.INSTANCE.getSelectAllKey();
    public static final Object autofillKey = TextContextMenuKeys.INSTANCE.getAutofillKey();

    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** Kotlin's javaObjectType of a class reference: the boxed class for a primitive one. */
    public static Class javaObjectType(ClassReference reference) {
        return JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(reference.jClass));
    }

    public static Class javaObjectType(KClass kotlinClass) {
        return JvmClassMappingKt.getJavaObjectType(kotlinClass);
    }

    /** A modifier as a layout node takes it (composed modifiers resolved), under PlaylistDialogContent's name. */
    public static ModifierView materialize(Composer composer, Modifier modifier) {
        return d30.L(composer, modifier);
    }

    /**
     * LazyColumn, under PlaylistDialogContent's name. The release build dropped reverseLayout,
     * which the bodies leave at its default; the change bits and the default mask are the list's own.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(ModifierView.real(modifier), state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * A LazyColumn: the modifier, the items' arrangement and the content (a LazyListScope
     * function); the other slots take LazyColumn's defaults.
     */
    public static void list(Modifier modifier, Object state, Object contentPadding, Arrangement.Vertical arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, AppLogger content, Composer composer, int changed, int defaults) {
        ListParts.lazyColumn(modifier, arrangement, content, composer);
    }

    /** material3 Text (ThemeComposables.Text) as the filter sheet's body calls it, its weight given as a WeightSpec. */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, WeightSpec weight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        ThemeComposables.Text(text, modifier, color, fontSize, weight == null ? null : weight.fontWeight, letterSpacing, align, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The held card's semantics (role, click, long click) and focus target (PressBridges.pressSemantics). */
    public static androidx.compose.ui.Modifier compose(androidx.compose.ui.Modifier modifier, boolean enabled, InsetsState role, Action onLongClick, Action onClick) {
        return PressBridges.pressSemantics(modifier, enabled, role.insets, onLongClick, onClick);
    }

    /** The modifier with its composed parts made for this composer, under SourceSettingsContent's name. */
    public static ModifierView resolveModifier(Composer composer, Modifier modifier) {
        return LambdaUtil.materializeModifier(composer, modifier);
    }
}
