package unnamed;

import androidx.compose.ui.Modifier;

/** The name qz1 of the first commit's bodies: Compose's Modifier.Node. */
public abstract class qz1 extends Modifier.Node {
}
