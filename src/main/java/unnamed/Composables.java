package unnamed;

/** The composer's "nothing remembered yet" value (Composer.Empty), as the first commit's bodies name it. */
public final class Composables {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composables() {
    }
}
