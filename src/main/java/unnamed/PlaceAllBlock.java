package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.Unit;

/**
 * The name PlaceAllBlock of the first commit's bodies (LayoutPolicy): a merged placement lambda, kind
 * selecting the body; the only one shown places every measured child at the layout's origin,
 * as ActionFunction case 0 places a single child.
 */
public class PlaceAllBlock implements Lambda1 {
    public final int kind;
    public final List placeables;

    public PlaceAllBlock(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        // Each child goes to (0, 0) in measure order
        for (int i = 0; i < this.placeables.size(); i++) {
            ((Placeable.PlacementScope) scope).placeRelative((Placeable) this.placeables.get(i), 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
