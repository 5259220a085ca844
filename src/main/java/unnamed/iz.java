package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewResponder;

/** The name iz of the first commit's bodies: foundation's BringIntoViewResponder. */
public interface iz extends BringIntoViewResponder {
}
