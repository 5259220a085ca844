package unnamed;

/**
 * The shape of compose-ui's Placeable.PlacementScope as PlacementAction's placing lambdas use it:
 * place and placeRelative, called statically with the scope first. The real ones take a real
 * Placeable, which the Dimensions shape is not, so these throw.
 */
public final class PlacingScope {
    private PlacingScope() {
    }

    public static void place(PlacingScope scope, Dimensions placeable, int x, int y) {
        throw new UnsupportedOperationException("PlacementScope.place");
    }

    public static void placeRelative(PlacingScope scope, Dimensions placeable, int x, int y) {
        throw new UnsupportedOperationException("PlacementScope.placeRelative");
    }
}
