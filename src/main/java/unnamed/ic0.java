package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The name ic0 of the first commit's bodies: Compose's DrawScope. */
public interface ic0 extends DrawScope {
}
