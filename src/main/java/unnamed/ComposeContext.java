package unnamed;

/** The composer under another of the first commit's names for it (see {@link Composer}). */
public final class ComposeContext extends jq implements ComposerRef {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
