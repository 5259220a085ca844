package unnamed;

import kotlin.jvm.functions.Function1;

/** The shape of the next random request code after one (CallbackTask case 0); its body is not in the first commit. */
public final class SequenceStep implements Function1 {
    public final int kind;
    public final CodeSource seed;

    public SequenceStep(int kind, CodeSource seed) {
        this.kind = kind;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object previous) {
        throw new UnsupportedOperationException("ActivityResultRegistry's request codes are not in the first commit");
    }
}
