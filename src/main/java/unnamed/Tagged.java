/*
 * Annotation kept at runtime that carries a single Kotlin AnnotationRetention value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tagged {
    AnnotationRetention value();
}
