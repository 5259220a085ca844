package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okio.internal.ZipEntry;

/**
 * The entry filter of a class-path jar (IndexedAction case 7, kind 5): resources are kept, .class
 * files are not, as okio's ResourceFileSystem keeps them.
 */
public final class ScanCallback implements Function1<ZipEntry, Boolean> {
    public final int kind;

    public ScanCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ZipEntry entry) {
        return !StringsKt.endsWith(entry.getCanonicalPath().name(), ".class", true);
    }
}
