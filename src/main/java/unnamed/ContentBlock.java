package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Two things of the first commit stand under this name. Made with a kind, it is one of the small
 * marker objects its bodies pass as the content type of a lazy grid's fixed items
 * (CollectionSectionsContent's header, loading, error and empty items): equal kinds are one type.
 * As the receiver of ProxyFunction case 4 (a Compose restart lambda with no caller here) it is the
 * composable that lambda re-runs, which a subclass gives in render.
 */
public class ContentBlock {
    public final int kind;

    public ContentBlock(int kind, byte marker) {
        this.kind = kind;
    }

    public void render(int changed, Composer composer) {
        throw new IllegalStateException("content type " + this.kind + " has no body");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentBlock && ((ContentBlock) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }
}
