package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * The name AnimatedFloat of the first commit's bodies: a Compose MutableIntState (IntStateView is
 * one), such as the main screen's top destination, which AppTaskContinuation case 8 reads.
 */
public interface AnimatedFloat extends MutableIntState {
    /** The index it holds: for the top destination, Home 0, Library 1, Search 2, Settings 3. */
    default int currentIndex() {
        return getIntValue();
    }

    /** The int it holds, as Now Playing's artwork fallback reads its candidate's index. */
    default int intValue() {
        return getIntValue();
    }
}
