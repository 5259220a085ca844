package unnamed;

/**
 * The shape of foundation's text field value as CallbackTask reads it (case 1 hands it on; the
 * cursor draw reads its selection, a packed TextRange).
 */
public final class TextEntry {
    public long selection;
}
