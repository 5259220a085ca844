package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The name WeightSpec of the first commit's bodies for two things: in the track rows, a row child's
 * weight element (RowScope.weight), a Modifier; in the filter sheet, a font weight (EMPHASIS: bold
 * headings), which TypeUtils.text takes as fontWeight.
 */
public final class WeightSpec extends ModifierView {
    public static final WeightSpec EMPHASIS = new WeightSpec(FontWeight.Companion.getBold());
    public final FontWeight fontWeight;

    public WeightSpec(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
        this.fontWeight = null;
    }

    public WeightSpec(FontWeight fontWeight) {
        super(Modifier.Companion);
        this.fontWeight = fontWeight;
    }
}
