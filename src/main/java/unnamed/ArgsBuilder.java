/*
 * Array-backed builder: add appends and returns itself, and build sets forceCopy before wrapping
 * size and contents as an immutable sequence.
 */
package unnamed;

public final class ArgsBuilder extends ArrayBuilderBase {
    public ArgsBuilder(int i) {
        super(i);
    }

    @Override
    public final CollectionBuilderBase add(Object obj) {
        append(obj);
        return this;
    }

    public final ArraySequence build() {
        this.forceCopy = true;
        return ImmutableSequence.fromArray(this.size, this.contents);
    }
}
