package unnamed;

public abstract class ThemeHelpers {


    public static final CompositionLocal LocalCardStyle = new CompositionLocal(new Factory(21));

    public static final DimensionSpec applyDefaultModifier(DimensionSpec dimensionSpec) {
        return dimensionSpec.then(new DefaultModifierElement());
    }

    /**
     * Returns null when no Style is provided; the group is still closed on that path.
     */
    public static final CardStyle rememberStyle(Composer composer) {
        composer.startGroup(282942128);
        Style style = (Style) composer.consume(LocalCardStyle);
        if (style == null) {
            composer.end(false);
            return null;
        }
        boolean changed = composer.changed(style);
        Object remembered = composer.rememberedValue();
        // A new CardStyle is built only when the style changed or nothing is remembered, so
        // callers otherwise get the same instance.
        if (changed || remembered == Composables.EMPTY) {
            CardStyle cardStyle = new CardStyle(style.containerColor, style.contentColor, style.disabledContainerColor, style.disabledContentColor);
            composer.updateRememberedValue(cardStyle);
            remembered = cardStyle;
        }
        CardStyle cardStyle2 = (CardStyle) remembered;
        composer.end(false);
        return cardStyle2;
    }
}
