package unnamed;

/** The composer under another of the first commit's names for it (see {@link Composer}). */
public class jq0 extends UiComposer {
    jq0(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
