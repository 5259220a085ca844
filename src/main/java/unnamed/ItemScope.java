package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

/** The name ItemScope of the first commit's list rows: a lazy list's LazyItemScope. */
public interface ItemScope extends LazyItemScope {
}
