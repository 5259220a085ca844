package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** The name a62 of the first commit's bodies: ui's LayoutCoordinates (a NodeCoordinator), held. */
public final class a62 {
    public final LayoutCoordinates real;

    public a62(LayoutCoordinates real) {
        this.real = real;
    }

    /** The coordinator's tail node, of which the bodies read only isAttached (z). */
    public Tail G0() {
        return new Tail(real.isAttached());
    }

    /** localBoundingBoxOf(source, clipBounds). */
    public rn2 F(a62 source, boolean clipBounds) {
        return new rn2(real.localBoundingBoxOf(source.real, clipBounds));
    }

    /** Shape of the tail Modifier.Node: its attached flag, which is the coordinator's isAttached. */
    public static final class Tail {
        public final boolean z;

        public Tail(boolean z) {
            this.z = z;
        }
    }
}
