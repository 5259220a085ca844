/*
 * Holds shared UI constants: an alignment, a count, three paddings, icon and border sizes, two
 * text sizes, a font weight and a disabled color, all fixed once in the static initializer.
 */
package unnamed;

public abstract class UiDefaults {
    public static final AlignKey defaultAnimationSpec;
    public static final int defaultCount = 5;
    public static final float defaultPaddingMedium;
    public static final float defaultPaddingLarge;
    public static final float defaultPaddingXLarge;
    public static final float defaultIconSize;
    public static final float defaultBorderWidth;
    public static final long defaultFontSize;
    public static final TextSpec defaultFontWeight;
    public static final long defaultLargeFontSize;
    public static final long defaultDisabledColor;

    static {
        defaultAnimationSpec = Dispatcher.itemAlignment;
        defaultPaddingLarge = 12.0f;
        defaultPaddingMedium = 8.0f;
        defaultPaddingXLarge = 24.0f;
        defaultBorderWidth = 1.0f;
        // defaultIconSize is 8, the same value as defaultPaddingMedium.
        defaultIconSize = 8.0f;
        // Both text sizes go through FileUtils.textSize, 14 for default and 20 for large.
        defaultFontSize = FileUtils.textSize(14);
        defaultFontWeight = TextSpec.defaultWeight;
        defaultLargeFontSize = FileUtils.textSize(20);
        // Combines a fixed long with 0.1 through FileUtils.packLongFloat.
        defaultDisabledColor = FileUtils.packLongFloat(4294967296L, 0.1f);
    }
}
