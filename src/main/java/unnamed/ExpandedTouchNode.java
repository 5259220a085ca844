/*
 * Input node that builds a LayoutDelegate wired to a Callback of mode 2 on itself, registers it
 * with delegateNode and forwards every pointer event to it. Focus changes only record hasFocus,
 * and onAttach and onDetach both reset the delegate, so each attachment starts without leftover
 * gesture state. It neither intercepts child events nor shares input with siblings. calculateSize
 * packs four distances, 10, 40, 10 and 40, each converted with the node's current density, into
 * one long.
 */
package unnamed;

import unnamed.ExpandedTouchNodeShapes.Callback;
import unnamed.ExpandedTouchNodeShapes.ComposerHelper;
import unnamed.ExpandedTouchNodeShapes.CoroutineUtils;
import unnamed.ExpandedTouchNodeShapes.DataUtils;
import unnamed.ExpandedTouchNodeShapes.Defaults;
import unnamed.ExpandedTouchNodeShapes.DensityScale;
import unnamed.ExpandedTouchNodeShapes.EdgeInsets;
import unnamed.ExpandedTouchNodeShapes.FocusInfo;
import unnamed.ExpandedTouchNodeShapes.LayoutAware;
import unnamed.ExpandedTouchNodeShapes.LayoutDelegate;
import unnamed.ExpandedTouchNodeShapes.NodeDelegator;
import unnamed.ExpandedTouchNodeShapes.PointerEvents;
import unnamed.ExpandedTouchNodeShapes.PointerInput;
import unnamed.ExpandedTouchNodeShapes.PointerInputEvent;
import unnamed.ExpandedTouchNodeShapes.PointerPass;

public final class ExpandedTouchNode extends NodeDelegator implements PointerInput, LayoutAware, LyricsLifecycleOwner {
    public boolean hasFocus;
    public Action content;
    public final LayoutDelegate layoutNode;

    public ExpandedTouchNode(Action content) {
        this.content = content;
        // The callback is built before the delegate, because the delegate's constructor takes it;
        // the delegate also gets null for its first two arguments.
        Callback callback = new Callback(2, this);
        PointerInputEvent defaultEvent = PointerEvents.EMPTY;
        LayoutDelegate delegate = new LayoutDelegate(null, null, callback);
        // Delegation must happen in the constructor so the delegate is part of this node before
        // attachment; layoutNode keeps the same instance for forwarding.
        delegateNode(delegate);
        this.layoutNode = delegate;
    }

    @Override
    public void onPointerEvent(final PointerInputEvent pointerEvent, final PointerPass pointerPass, final long n) {
        this.layoutNode.onPointerEvent(pointerEvent, pointerPass, n);
    }

    @Override
    public void onFocusChanged(final FocusInfo focusState) {
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public boolean interceptsChildEvents() {
        return false;
    }

    @Override
    public void onAttach() {
        // Resetting on attach as well as on detach means state left from a previous attachment
        // cannot leak into the next one.
        this.reset();
    }

    @Override
    public void reset() {
        this.layoutNode.reset();
    }

    @Override
    public boolean sharesInputWithSiblings() {
        return false;
    }

    @Override
    public void onDetach() {
        this.reset();
    }

    @Override
    public long calculateSize() {
        EdgeInsets insets = DataUtils.defaultInsets;
        DensityScale density = CoroutineUtils.nodeDensity(this).density;
        // getClass() serves as a null check on the shared default insets.
        insets.getClass();
        int b = Defaults.value;
        // Values go through toPx of the density read from this node, so the packed result changes
        // with the screen density rather than being fixed pixels.
        return ComposerHelper.pack(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }
}
