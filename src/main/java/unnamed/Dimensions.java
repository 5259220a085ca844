package unnamed;

/**
 * The shape of compose-ui's Placeable as LazyLayoutItem reads it: its main-axis size as a field
 * (the real one sits behind getters); LayoutPolicy reads its width and height.
 */
public class Dimensions {
    public int size;
    public int width;
    public int height;
}
