package unnamed;

/**
 * The shape of compose-ui's Placeable as LazyLayoutItem reads it: its main-axis size as a field
 * (the real one sits behind getters).
 */
public class Dimensions {
    public int size;

    // PlacementAction's row placement reads it as a whole Placeable: its width, height and
    // parent data (the Measured's parentData).
    public int width;
    public int height;
    public Object data;

    public Object parentData() {
        return this.data;
    }
}
