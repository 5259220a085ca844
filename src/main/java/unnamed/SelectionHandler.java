/*
 * Callback that takes a ScrollRequest, reads the current packed position from the OffsetSource and
 * sends an ADJUST SelectionEvent. The start or end anchor and the left or right side come from the
 * two flags given at construction.
 */
package unnamed;

public final class SelectionHandler implements AppLogger {
    public final OffsetSource timeSource;
    public final boolean selectionStart;
    public final boolean leftSide;

    public SelectionHandler(OffsetSource offsetSource, boolean z, boolean z2) {
        this.timeSource = offsetSource;
        this.selectionStart = z;
        this.leftSide = z2;
    }

    @Override
    public Object invoke(Object obj) {
        ScrollRequest scrollRequest = (ScrollRequest) obj;
        long asLong = this.timeSource.get();
        // The last flag tells whether the position is specified (not the packed NaN marker).
        scrollRequest.send(SelectionEvents.ADJUST, new SelectionEvent(this.selectionStart ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd, asLong, this.leftSide ? AnchorSide.Left : AnchorSide.Right, (0x7fffffff7fffffffL & asLong) != 9205357640488583168L));
        return UnitValue.INSTANCE;
    }
}
