package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * The name fl2 of the first commit's bodies: Compose's ProvidableCompositionLocal (its
 * constructor is Kotlin-internal, public in bytecode). The value a provider gives is built by the
 * subclass's a(value), which the runtime asks for as defaultProvidedValue.
 */
public abstract class fl2 extends ProvidableCompositionLocal {
    public fl2(zo0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract gl2 a(Object value);

    @Override
    public ProvidedValue defaultProvidedValue$runtime(Object value) {
        return a(value).real;
    }
}
