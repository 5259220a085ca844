package unnamed;

/**
 * The shape of foundation's internal TextLayoutResultProxy as PlacementAction's kind 1 reads it:
 * the layout result (the proxy's value).
 */
public final class TextLayoutHolder {
    public TextLayoutData layoutResult;
}
