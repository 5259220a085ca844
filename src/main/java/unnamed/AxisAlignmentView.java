package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** The view of a real horizontal or vertical Alignment under the first commit's names bk, ck and VerticalAlign. */
public final class AxisAlignmentView implements bk, ck, VerticalAlign {
    public final Object real;

    public AxisAlignmentView(Object real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return ((Alignment.Horizontal) real).align(size, space, layoutDirection);
    }

    @Override
    public int align(int size, int space) {
        return ((Alignment.Vertical) real).align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(other instanceof AxisAlignmentView ? ((AxisAlignmentView) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
