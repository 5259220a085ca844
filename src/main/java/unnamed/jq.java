package unnamed;

/** The composer under another of the first commit's names for it (see {@link Composer}). */
public class jq extends jq0 {
    jq(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
