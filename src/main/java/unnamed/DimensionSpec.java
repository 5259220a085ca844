package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier under the name the library's restart lambda (ContinuationStarter) keeps it by; ModifierView is one. */
public interface DimensionSpec extends Modifier {
}
