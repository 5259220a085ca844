package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** MusicSourceUtils of the first commit's bodies: saving a file to Downloads (TabContentKt.saveToDownloads). */
public final class MusicSourceUtils {
    private MusicSourceUtils() {
    }

    /** Copies the file to the Downloads collection and returns where it went. */
    public static String saveToDownloads(Context context, File file) throws IOException {
        return TabContentKt.saveToDownloads(context, file);
    }
}
