package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** A FontWeight under the name the filter sheet's body passes it by (EMPHASIS: bold headings); TypeUtils.text takes its real weight. */
public final class WeightSpec {
    public static final WeightSpec EMPHASIS = new WeightSpec(FontWeight.Companion.getBold());
    public final FontWeight real;

    public WeightSpec(FontWeight real) {
        this.real = real;
    }
}
