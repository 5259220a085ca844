package unnamed;

import kotlin.jvm.functions.Function1;

/** Item keys of the app's lazy lists, by kind. */
public final class KeyFactory implements Function1<Object, Object> {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Kind 26, the log viewer's rows (SwitchLambda case 19): an entry's time and its hash.
        DiagnosticEntry entry = (DiagnosticEntry) item;
        return entry.timeEpochMs + "-" + entry.hashCode();
    }
}
