package unnamed;

/** The composer's "nothing remembered yet" value (Composer.Empty) as the first commit's bodies name it. */
public final class aw {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private aw() {
    }
}
