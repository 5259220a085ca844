/*
 * Deferred lookup: invoke casts the stored FrameSink to Repository and returns its lookup for the
 * captured timestamp, so a non-Repository provider throws ClassCastException.
 */
package unnamed;

public final class ValueProviderAction implements Action {
    public final FrameSink provider;
    public final long timestamp;

    public ValueProviderAction(FrameSink valueProvider, long timestamp) {
        this.provider = valueProvider;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        Repository repository = (Repository) this.provider;
        long timestamp = this.timestamp;
        return repository.lookup(timestamp);
    }
}
