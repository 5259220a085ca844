package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body the Application launches on memory pressure: it closes pooled LX script
 * runtimes until at most {@code keep} remain (0 closes them all, 1 keeps the newest one).
 */
public final class TrimBlock implements Function2 {
    public final LxSourceImporter importer;
    public final int keep;
    public final Continuation completion;

    public TrimBlock(LxSourceImporter importer, int keep, Continuation completion) {
        this.importer = importer;
        this.keep = keep;
        this.completion = completion;
    }

    /** Runs with the launching scope and the coroutine's continuation; it never suspends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        this.importer.trimRuntimePool(this.keep);
        return Unit.INSTANCE;
    }
}
