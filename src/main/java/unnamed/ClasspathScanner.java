package unnamed;

import okio.FileSystem;
import okio.Path;

/**
 * The shape of okio's internal ResourceFileSystem, for IndexedAction case 7 (its lazy class-path
 * roots): the class loader, the file system the roots are read from, and the root path inside a jar.
 */
public final class ClasspathScanner {
    public static final Path rootKey = Path.get("/");

    public final ClassLoader classLoader;
    public final FileSystem scanFilter;

    public ClasspathScanner(ClassLoader classLoader, FileSystem scanFilter) {
        this.classLoader = classLoader;
        this.scanFilter = scanFilter;
    }
}
