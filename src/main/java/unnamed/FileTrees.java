package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** FileTrees.walk of the first commit's bodies: a folder's files, top down (Kotlin's File.walk). */
public final class FileTrees {
    private FileTrees() {
    }

    public static Sequence<File> walk(File folder) {
        return FilesKt.walkTopDown(folder);
    }
}
