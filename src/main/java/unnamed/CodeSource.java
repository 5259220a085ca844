package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shape of ActivityResultRegistry's first random request code (the seed of the codes'
 * sequence, CallbackTask case 0); its body is not in the first commit.
 */
public final class CodeSource implements Function0 {
    public final int kind;

    public CodeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ActivityResultRegistry's request codes are not in the first commit");
    }
}
