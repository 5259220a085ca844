/*
 * Node element keyed by an anchor and a scale, which it copies into a zj0 node when creating or
 * updating one. The anchor is compared by reference and the scale with float ==, so a NaN scale
 * never matches another key.
 */
package unnamed;

final class SizedTransformKey extends NodeElement {

    public final e90 anchor;
    public final float scale;

    public SizedTransformKey(e90 anchor, float scale) {
        this.anchor = anchor;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizedTransformKey)) {
            return false;
        }
        SizedTransformKey that = (SizedTransformKey) other;
        return this.anchor == that.anchor && this.scale == that.scale;
    }

    @Override
    public final BasePlaybackActivity createNode() {
        zj0 node = new zj0();
        node.A = this.anchor;
        node.B = this.scale;
        return node;
    }

    @Override
    public final int hashCode() {
        int result = this.anchor.hashCode() * 31;
        return result + Float.floatToIntBits(this.scale);
    }

    @Override
    public final void updateNode(BasePlaybackActivity node) {
        zj0 zj0Node = (zj0) node;
        zj0Node.A = this.anchor;
        zj0Node.B = this.scale;
    }
}
