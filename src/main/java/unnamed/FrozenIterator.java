package unnamed;

/** The shape of Guava's UnmodifiableListIterator: a list iterator whose changes throw. */
public abstract class FrozenIterator implements java.util.ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
