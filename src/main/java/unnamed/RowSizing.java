package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * The graphics layer of a lyric row: the playing line is drawn a little larger and, with the glow
 * setting on, lifted with a soft shadow; the other lines are dimmed.
 */
public final class RowSizing implements Function1Lambda {
    public final boolean selected;
    public final boolean glow;

    public RowSizing(boolean selected, boolean glow) {
        this.selected = selected;
        this.glow = glow;
    }

    @Override
    public Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        layer.setScaleX(selected ? 1.04f : 1.0f);
        layer.setScaleY(selected ? 1.04f : 1.0f);
        layer.setAlpha(selected ? 1.0f : 0.82f);
        layer.setShadowElevation(selected && glow ? 12.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
