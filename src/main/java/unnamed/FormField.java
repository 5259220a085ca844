package unnamed;

import java.util.Objects;

/**
 * Kotlin's Pair as the files use it: the fields first and second (a form's key and value, a tab
 * and its label...). Equal when both parts are equal, as in a set of pairs.
 */
public class FormField {
    public final Object first;
    public final Object second;
    /** first and second under the names a tab and its label are read by (ScreenContent). */
    public final Object kind;
    public final Object label;
    /** first and second under the names ThreadLocalContextElement reads (the context and its old state). */
    public final Object context;
    public final Object oldState;

    public FormField(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.kind = first;
        this.label = second;
        this.context = first;
        this.oldState = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FormField && Objects.equals(first, ((FormField) other).first)
                && Objects.equals(second, ((FormField) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
