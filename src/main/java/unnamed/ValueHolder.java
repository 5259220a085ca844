package unnamed;

import androidx.compose.runtime.State;

/** Compose's State under the name the filter sheet's body reads it by; StateView is one. */
public interface ValueHolder<T> extends State<T> {
}
