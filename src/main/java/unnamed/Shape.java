package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * The name Shape of ComposeContentLambda's body: ui-text's ResolvedTextDirection (an enum), held
 * here; BaseActivity.render hands on the real one. (Files that mean Compose's Shape import it.)
 */
public final class Shape {
    public final ResolvedTextDirection real;

    public Shape(ResolvedTextDirection real) {
        this.real = real;
    }
}
