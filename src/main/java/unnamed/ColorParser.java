package unnamed;

/** The name ColorParser of the first commit's bodies: Color(argb), packed. */
public final class ColorParser {
    private ColorParser() {
    }

    public static long color(long argb) {
        return up1.c(argb);
    }

    /** Modifier.background(color) of a packed color, under AddSourceScreen's name (MainScreenCompose.background). */
    public static DimensionSpec l(long color, androidx.compose.ui.Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, modifier));
    }
}
