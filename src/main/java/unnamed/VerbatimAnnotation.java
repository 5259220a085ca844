/*
 * Text annotation wrapping a verbatim string, where equality, hash and toString depend only on
 * that string.
 */
package unnamed;

public final class VerbatimAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {

    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VerbatimAnnotation) {
            // A null verbatim makes equals and hashCode throw.
            return this.verbatim.equals(((VerbatimAnnotation) obj).verbatim);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return nj0.u("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
