package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;

/**
 * The name gl2 of the first commit's bodies: holds Compose's ProvidedValue (a final class whose
 * constructor is Kotlin-internal, public in bytecode): the local, its value, whether null was
 * given explicitly, the mutation policy and state of a dynamic local, and whether it is dynamic.
 */
public final class gl2 {
    public final ProvidedValue real;

    public gl2(CompositionLocal local, Object value, boolean explicitNull, c02 policy, MutableState state, boolean dynamic) {
        this.real = new ProvidedValue(local, value, explicitNull, policy, state, null, dynamic);
    }
}
