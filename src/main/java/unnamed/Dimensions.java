package unnamed;

/**
 * The shape of compose-ui's Placeable as LazyLayoutItem reads it: its main-axis size as a field
 * (the real one sits behind getters).
 */
public class Dimensions {
    public int size;
}
