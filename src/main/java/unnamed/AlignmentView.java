package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose alignments under the first commit's names for them; each hands align to the real one. */
public final class AlignmentView {
    private AlignmentView() {
    }

    /** An Alignment.Horizontal as Key. */
    public static final class Horizontal implements Key {
        public final Alignment.Horizontal real;

        public Horizontal(Alignment.Horizontal real) {
            this.real = real;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return real.align(size, space, layoutDirection);
        }
    }

    /** An Alignment.Vertical as AlignKey. */
    public static final class Vertical implements AlignKey {
        public final Alignment.Vertical real;

        public Vertical(Alignment.Vertical real) {
            this.real = real;
        }

        @Override
        public int align(int size, int space) {
            return real.align(size, space);
        }
    }
}
