package unnamed;

/**
 * The shape of activity-compose's ActivityResultLauncherHolder for CallbackTask case 0 (the effect
 * of rememberLauncherForActivityResult, which nothing here reaches): the launcher it holds.
 */
public final class PendingHolder {
    public Object pending;
}
