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

    /**
     * A labelled text field (SettingsSectionContent kind 1: the server form's Display Name); the two
     * actions run on Up and Down. The keyboard type and password flag keep their defaults.
     */
    public static void textField(String label, String value, Consumer2 onValueChange, Modifier modifier, int keyboardType, boolean password,
            ContentSlot onUp, ContentSlot onDown, Composer composer, int changed, int defaults) {
        SettingsSectionRows.textField(label, value, onValueChange, modifier, onUp, onDown, composer);
    }

    /** A settings row (title, subtitle, value) whose OK runs the action (SettingsSectionContent's lists). */
    public static void settingsRow(String title, String subtitle, String value, Object icon, int role, ContentSlot onClick, Composer composer, int changed, int defaults) {
        SettingsSectionRows.settingsRow(title, subtitle, value, onClick, composer);
    }

    /** A URL / API source's page (SettingsSectionContent kind 3): Enable/Disable, then Delete. */
    public static void sourceCard(UrlSource source, ContentSlot onEdit, ContentSlot onDelete, Composer composer, int changed) {
        SettingsSectionRows.sourceCard(source, onEdit, onDelete, composer);
    }
}
