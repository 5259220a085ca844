package unnamed;

import androidx.compose.ui.text.android.selection.SegmentFinder;

/**
 * Compose ui-text's SegmentFinder under the names CharSequenceUtils overrides (a grapheme-cluster
 * finder): each boundary query hands on to the matching index method.
 */
public interface IndexNavigator extends SegmentFinder {
    int nextIndex(int i);

    int prevIndex(int i);

    int prevIndexWithPredecessor(int i);

    int nextIndexWithSuccessor(int i);

    @Override
    default int previousStartBoundary(int offset) {
        return prevIndex(offset);
    }

    @Override
    default int previousEndBoundary(int offset) {
        return prevIndexWithPredecessor(offset);
    }

    @Override
    default int nextStartBoundary(int offset) {
        return nextIndexWithSuccessor(offset);
    }

    @Override
    default int nextEndBoundary(int offset) {
        return nextIndex(offset);
    }
}
