package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Compose geometry's one-decimal float formatting (toStringAsFixed(1)), used by Rect.toString.
 */
public final class TypeUtils {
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
}
