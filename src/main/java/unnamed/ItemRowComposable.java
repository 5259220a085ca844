/*
 * Renders one lyric line of a lazy list as text for a given index, drawing it larger, bolder and
 * in the selected colour when it is the current line. It follows the composer's change-tracking
 * protocol: it folds the scope and index change flags into a mask and skips to the group end when
 * nothing relevant changed. Otherwise it opens a replaceable group, emits the text and closes the
 * group.
 */
package unnamed;

import java.util.List;

public final class ItemRowComposable implements Function4Lambda {
    public final List items;
    public final LyricsResult playState;
    public final int selectedIndex;
    public final long selectedColor;
    public final boolean isHighlighted;

    public ItemRowComposable(List items, LyricsResult playState, int selectedIndex, long selectedColor, boolean isHighlighted) {
        this.items = items;
        this.playState = playState;
        this.selectedIndex = selectedIndex;
        this.selectedColor = selectedColor;
        this.isHighlighted = isHighlighted;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int i;
        // When the caller left the scope bits (mask 6) unset, the composer is asked directly: 4
        // marks the scope as changed and 2 marks it as unchanged.
        if ((changedFlags & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        // The index bits work the same way, with 32 for changed and 16 for unchanged.
        if ((changedFlags & 48) == 0) {
            i |= composer.changedInt(index) ? 32 : 16;
        }
        // Rendering may be skipped only when i & 147 equals 146, for example scope flag 2 plus
        // index flag 16 plus bit 128 with bit 1 clear; a changed scope (4) or index (32) makes the
        // masked value differ.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            LyricLine lyricLine = (LyricLine) this.items.get(index);
            composer.startReplaceGroup(2060927471);
            // A row is selected only while the play state is active and its index equals
            // selectedIndex. Selection raises the font from 25 to 34 units, the line height from
            // 34 to 43 and the top padding from 2 to 6, and switches to the strong weight and
            // selectedColor.
            boolean selected = this.playState.isActive && index == this.selectedIndex;
            String text = lyricLine.text;
            long color = selected ? this.selectedColor : ColorParser.fromArgb(2297820663L);
            long fontSize = selected ? FileUtils.textUnit(34) : FileUtils.textUnit(25);
            long lineHeight = FileUtils.textUnit(selected ? 43 : 34);
            TextWeight weight = selected ? TextWeight.strong : TextWeight.regular;
            DimensionSpec rowModifier = ModifierSizes.fillWidth(Color2.base, 1.0f);
            boolean selectedChanged = composer.changedBoolean(selected);
            boolean highlighted = this.isHighlighted;
            boolean changed = selectedChanged | composer.changedBoolean(highlighted);
            Object remembered = composer.rememberedValue();
            // RowSizing is rebuilt only when selected or highlighted changed, or when nothing was
            // remembered yet, so the layout lambda keeps its identity across recompositions.
            if (changed || remembered == EmptyValue.instance) {
                remembered = new RowSizing(selected, highlighted);
                composer.updateRememberedValue(remembered);
            }
            ThemeComposables.text(text, Closeables.padding(CollectionsFactory.withLayout(rowModifier, (Function1Lambda) remembered), 0.0f, selected ? 6.0f : 2.0f, 1), color, fontSize, weight, 0L, new TextAlignment(3), lineHeight, 0, false, 3, 0, null, null, composer, 0, 3072, 121296);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
