package unnamed;

import java.util.Iterator;

/**
 * An iterator that transforms each element returned by a backing iterator.
 */
public abstract class TransformingIterator implements Iterator {

  public final Iterator delegate;

  public TransformingIterator(Iterator delegate) {
    // Fails at once with NullPointerException on a null delegate instead of on first use.
    delegate.getClass();
    this.delegate = delegate;
  }

  public abstract Object transform(Object from);

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    // Applies transform to each element as it is returned; hasNext and remove go straight to the
    // delegate, so remove drops the delegate's last element.
    return transform(delegate.next());
  }

  @Override
  public final void remove() {
    delegate.remove();
  }
}
