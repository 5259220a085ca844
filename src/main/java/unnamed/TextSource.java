package unnamed;

/** The shape of the text field state CallbackTask case 1 hands on. */
public final class TextSource {
}
