package unnamed;

/** The composer's "nothing remembered yet" value (Composer.Empty) under the lyric rows' name. */
public final class EmptyValue {
    public static final Object instance = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyValue() {
    }
}
