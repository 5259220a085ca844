package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** MusicSourceUtils of the first commit's bodies: saving a file to Downloads, cache sizes and the Settings rows. */
public final class MusicSourceUtils {
    private MusicSourceUtils() {
    }

    /** Copies the file to the Downloads collection and returns where it went. */
    public static String saveToDownloads(Context context, File file) throws IOException {
        return TabContentKt.saveToDownloads(context, file);
    }

    /** The size of a preferences file, by its name (TabContentKt.fileSize). */
    public static long prefsSize(File prefsDirectory, String name) {
        return TabContentKt.fileSize(prefsDirectory, name);
    }

    /** The summed length of the files in a walk of a folder (FileTrees.walk). */
    public static long totalSize(Sequence<File> files) {
        long total = 0;
        for (Iterator<File> it = files.iterator(); it.hasNext(); ) {
            File file = it.next();
            if (file.isFile()) {
                total += file.length();
            }
        }
        return total;
    }

    /** A byte count as the panels show it (TabContentKt.formatByteSize). */
    public static String formatSize(long bytes) {
        return TabContentKt.formatByteSize(bytes);
    }

    /** A Settings row (TabContentKt.drawSettingItem): title, subtitle, value, role and click. */
    public static void cacheRow(String title, String subtitle, String value, Modifier modifier, int role, Action onClick, Composer composer,
            int changed, int defaults) {
        TabContentKt.drawSettingItem(title, subtitle, value, modifier, role, onClick, composer, changed, defaults);
    }
}
