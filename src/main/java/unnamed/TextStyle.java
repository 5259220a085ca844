package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The name TextStyle of ComposeContentLambda's body: a Compose Modifier ({@link ModifierView} is
 * one). (Files that mean ui-text's TextStyle import it.)
 */
public interface TextStyle extends Modifier {
}
