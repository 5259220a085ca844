/*
 * Text annotation that carries a URL. Two instances are equal when their url strings are equal,
 * and hashCode uses only the url so it agrees with equals. url must not be null, since equals and
 * hashCode both dereference it. toString gives "UrlAnnotation(url=…)".
 */
package unnamed;

public final class UrlAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {

    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) other).url);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UrlAnnotation(url=", this.url, ")");
    }
}
