/*
 * Interaction marker type with no state or behaviour.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpHandler implements Interaction {
}
