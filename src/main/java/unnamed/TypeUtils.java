package unnamed;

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

    /** The modifier with its composed parts made for this composer (Compose's materializeModifier). */
    public static ModifierView materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierView.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, ModifierView.real(modifier)));
    }
}
