/*
 * Marker type: a Compose modifier element that declares no members of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface RouteSelector extends Modifier.Element {
}
