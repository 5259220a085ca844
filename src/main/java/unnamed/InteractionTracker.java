package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of a library's private interaction tracker, for InvokeTask case 13: the interactions
 * going on, and whether any is.
 */
public final class InteractionTracker {
    public final List<Interaction> interactions = new ArrayList<>();
    public MutableState active;
}
