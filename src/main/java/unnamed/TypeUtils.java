package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Compose geometry's one-decimal float formatting (toStringAsFixed(1)), used by Rect.toString.
 */
public final class TypeUtils {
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

    /** The modifier with its composed parts made for this composition (materializeModifier). */
    public static DimensionSpec materialize(Composer composer, Modifier modifier) {
        return ModifierView.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    /**
     * A LazyColumn: the modifier, the items' arrangement and the content (a LazyListScope
     * function); the other slots take LazyColumn's defaults.
     */
    public static void list(Modifier modifier, Object state, Object contentPadding, Arrangement.Vertical arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, AppLogger content, Composer composer, int changed, int defaults) {
        ListParts.lazyColumn(modifier, arrangement, content, composer);
    }
}
