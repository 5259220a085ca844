package unnamed;

/**
 * The shape of foundation's TextContextMenuDataProvider as AnchorPositionProvider implements it: the
 * real interface's position has a mangled JVM name no Java class can implement, and its data is
 * foundation's own TextContextMenuData.
 */
public interface PositionProvider {
    /** The menu's position, a packed Offset in the given coordinates. */
    long getOffset(AnchorBounds coordinates);

    TextContextMenuData getMenuData();

    /** The content bounds in the given coordinates. */
    Rect2 getBounds(AnchorBounds coordinates);
}
