package unnamed;

/** The composer under another of the first commit's names for it (see {@link Composer}). */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
