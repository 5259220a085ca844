package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState under the name some of the first commit's bodies type it by; StateView is one. */
public interface MutableState3<T> extends MutableState<T> {
}
