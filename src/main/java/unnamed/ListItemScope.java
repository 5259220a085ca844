package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

/** The name ListItemScope of the first commit's bodies: a lazy list's LazyItemScope. */
public interface ListItemScope extends LazyItemScope {
}
