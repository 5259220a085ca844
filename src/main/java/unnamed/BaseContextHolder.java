package unnamed;

/**
 * The shape of androidx.core's private WindowInsetsCompat.BuilderImpl (its API-level variants),
 * which ContextBoundBase extends: built empty or from insets.
 */
public class BaseContextHolder {
    public final InsetsSnapshot insets;

    public BaseContextHolder() {
        this.insets = null;
    }

    public BaseContextHolder(InsetsSnapshot insets) {
        this.insets = insets;
    }
}
