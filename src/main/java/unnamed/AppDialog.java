package unnamed;

/**
 * The shape of compose-ui's private DialogWrapper (AndroidDialog.android.kt), for DialogCallback:
 * the members it touches read as fields: state (its DialogProperties, of which it reads
 * dismissOnBackPress as active), callback (onDismissRequest) and show(). No Compose dialog is one;
 * the app's dialogs run through the real Dialog composable.
 */
public abstract class AppDialog {
    public Properties state;
    public Runnable callback;

    public abstract void show();

    /** The dialog's properties as DialogCallback reads them. */
    public static final class Properties {
        public boolean active;
    }
}
