package unnamed;

import coil3.Extras;

/** Holder of StateConstants' StateValue (a single-type import there): Coil's Extras.Key. */
public final class ExtrasKeys {
    private ExtrasKeys() {
    }

    /** The name StateValue of StateConstants: Coil's Extras.Key (a final class) with its default, held. */
    public static final class StateValue {
        public final Extras.Key real;

        public StateValue(Object defaultValue) {
            this.real = new Extras.Key(defaultValue);
        }
    }
}
