package unnamed;

import kotlin.jvm.functions.Function2;

/** Item keys of the app's lazy lists, by kind, from an item's index and the item. */
public final class KeyFactory implements Function2<Object, Object, Object> {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        // Kind 26, the log viewer's rows (SwitchLambda case 19): identical entries may share a
        // millisecond, so the row's index keeps the key unique.
        DiagnosticEntry entry = (DiagnosticEntry) item;
        return index + "-" + entry.timeEpochMs;
    }
}
