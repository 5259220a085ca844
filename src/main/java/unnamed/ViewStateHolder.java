package unnamed;

/**
 * Exposes its ViewState as a public, freely reassignable field.
 */
public final class ViewStateHolder extends DelegatingNode implements StateOwner {
    public ViewState state;
}
