package unnamed;

/**
 * The colors Now Playing takes from the playing track's artwork: background is its accent (the
 * cover's ring, the detail line, the controls), the kit's accent while no artwork gave one.
 */
public final class PaletteColors {
    public final long background;

    public PaletteColors(long background) {
        this.background = background;
    }
}
