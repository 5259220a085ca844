package unnamed;

/**
 * Supplies a density, a font scale as a long and a layout direction.
 */
public interface LayoutContext {
    b80 getDensity();

    long getFontScale();

    n41 getLayoutDirection();
}
