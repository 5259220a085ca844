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

    /** material3 Text (ThemeComposables.Text) as the filter sheet's body calls it, its weight given as a WeightSpec. */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, WeightSpec weight, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        ThemeComposables.Text(text, modifier, color, fontSize, weight == null ? null : weight.real, letterSpacing, align, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
