package unnamed;

/**
 * The value the library's focus handlers (CollectionCardFocus, ArtistControlFocusEvent) return
 * where a Kotlin lambda returns Unit; nothing reads it.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
