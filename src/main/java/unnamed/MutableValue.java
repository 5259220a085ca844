package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState under the name the filter sheet's body keeps it by; StateView is one. */
public interface MutableValue<T> extends ValueHolder<T>, MutableState<T> {
}
