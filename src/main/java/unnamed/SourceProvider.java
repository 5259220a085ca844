/*
 * Supplies state by returning whatever the wrapped SourceHandle's build produces on each
 * createState call.
 */
package unnamed;

public final class SourceProvider extends State {
    public final SourceHandle source;

    public SourceProvider(SourceHandle source) {
        this.source = source;
    }

    @Override // unnamed.State
    public final Rect2 createState() {
        return this.source.build();
    }
}
