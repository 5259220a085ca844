package unnamed;

import androidx.compose.runtime.MutableIntState;

/** The name AnimatedFloat of the first commit's bodies: a Compose MutableIntState. */
public interface AnimatedFloat extends MutableIntState {
}
