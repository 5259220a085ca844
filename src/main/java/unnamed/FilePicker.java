package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The name FilePicker of the first commit's bodies: the launcher of the system's open-document picker. */
public final class FilePicker implements FileLauncher {
    public final ActivityResultLauncher<String[]> real;

    public FilePicker(ActivityResultLauncher<String[]> real) {
        this.real = real;
    }

    /** Opens the picker for the given MIME types. */
    @Override
    public void launch(String[] mimeTypes) {
        real.launch(mimeTypes);
    }
}
