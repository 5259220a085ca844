/*
 * Implements three one-argument callbacks over a shared selection controller, with the
 * constructor's int choosing which. Kind 0 ignores its scope argument and returns a dispose action
 * built on the controller. Kind 1 refreshes the handles after a position change. Any other kind
 * computes the rectangle enclosing the selection handles. That rectangle is built from both handle
 * positions and the cursor tops at both selection ends, then mapped into the coordinates passed
 * in. Each read of the controller's field state is null-checked again, so a missing state or
 * layout turns parts of the result into zero.
 */
package unnamed;

public final class LayoutCallback implements Lambda1 {
    /**
     * Chooses the branch in invoke; 0 and 1 are named cases, and every other value takes the
     * bounds branch.
     */
    public final int kind;
    public final SelectionController node;

    public LayoutCallback(SelectionController selectionController, int i) {
        this.kind = i;
        this.node = selectionController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SelectionController selectionController = this.node;
        switch (i) {
            case 0: {
                Scope scope = (Scope) obj;
                return new DisposeAction(5, selectionController);
            }
            case 1: {
                PositionChange positionChange = (PositionChange) obj;
                selectionController.updateHandles();
                return UnitValue.INSTANCE;
            }
            default: {
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                FieldLayoutState state = selectionController.fieldState;
                Rect2 of = Rect2.ZERO;
                Rect2 bounds;
                if (state != null) {
                    // A released state is treated like no state, which leaves the bounds at
                    // Rect2.ZERO.
                    if (state.released) {
                        state = null;
                    }
                    if (state != null) {
                        IndexCodec indexCodec = selectionController.offsetMapping;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits, and both are mapped through offsetMapping before use; for
                        // example (3L << 32) | 7 gives raw offsets 3 and 7.
                        long selection = selectionController.currentValue().selection;
                        int defaultIndex = TextRangeInfo.DEFAULT_INDEX;
                        int decode = indexCodec.decode((int) (selection >> 32));
                        int decode2 = selectionController.offsetMapping.decode((int) (selectionController.currentValue().selection & 4294967295L));
                        FieldLayoutState state2 = selectionController.fieldState;
                        long endPosition = 0L;
                        NodeCoordinates coordinates2;
                        long startPosition;
                        // Handle positions come back packed as float bits, with x in the high and
                        // y in the low 32 bits; a missing state or missing coordinates leaves the
                        // position at 0.
                        if (state2 != null && (coordinates2 = state2.coordinates()) != null) {
                            startPosition = coordinates2.toRootPosition(selectionController.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        FieldLayoutState state3 = selectionController.fieldState;
                        if (state3 != null) {
                            NodeCoordinates coordinates3 = state3.coordinates();
                            if (coordinates3 != null) {
                                endPosition = coordinates3.toRootPosition(selectionController.handlePosition(false));
                            }
                        }
                        FieldLayoutState state4 = selectionController.fieldState;
                        float f = 0.0f;
                        NodeCoordinates coordinates4;
                        float intBitsToFloat;
                        // The cursor top at the start offset is converted with x set to 0, and
                        // only the low bits, the y value, are kept.
                        if (state4 != null && (coordinates4 = state4.coordinates()) != null) {
                            LayoutResult layoutResult = state.layoutResult();
                            float cursorTop = layoutResult != null ? layoutResult.layout.cursorRect(decode).top : 0.0f;
                            int floatToRawIntBits = Float.floatToRawIntBits(0.0f);
                            intBitsToFloat = Float.intBitsToFloat((int) (coordinates4.toRootPosition(Float.floatToRawIntBits(cursorTop)
                                    & 4294967295L | (long) floatToRawIntBits << 32) & 4294967295L));
                        } else {
                            intBitsToFloat = 0.0f;
                        }
                        FieldLayoutState state5 = selectionController.fieldState;
                        if (state5 != null) {
                            NodeCoordinates coordinates5 = state5.coordinates();
                            if (coordinates5 != null) {
                                LayoutResult layoutResult = state.layoutResult();
                                float cursorTop = layoutResult != null ? layoutResult.layout.cursorRect(decode2).top : 0.0f;
                                f = Float.intBitsToFloat((int) (coordinates5.toRootPosition((long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(cursorTop) & 4294967295L) & 4294967295L));
                            }
                        }
                        // Left and right come from the handles' x values, top from the smaller
                        // cursor top, and bottom from the lower handle y plus the density padding.
                        // With handles at (10, 40) and (50, 60), cursor tops 20 and 45 and density
                        // 2, the bounds are left 10, top 20, right 50, bottom 60 + 50 = 110.
                        int startX = (int) (startPosition >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float min = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float max = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float min2 = Math.min(intBitsToFloat, f);
                        float max2 = Math.max(Float.intBitsToFloat((int) (startPosition & 4294967295L)),
                                Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                        // The bottom edge is pushed down by 25 density units.
                        float bottom = ((ScreenDensity) state.textDelegate.density).density() * 25.0f + max2;
                        bounds = new Rect2(min, min2, max, bottom);
                    } else {
                        bounds = of;
                    }
                } else {
                    bounds = of;
                }
                FieldLayoutState state6 = selectionController.fieldState;
                if (state6 != null) {
                    NodeCoordinates coordinates6 = state6.coordinates();
                    if (coordinates6 != null) {
                        // Mapping needs both layouts attached; if either is detached the result is
                        // Rect2.ZERO rather than null. The top-left goes through the root of the
                        // field's coordinates into the given coordinates, and the size is kept.
                        if (coordinates6.isAttached() && coordinates.isAttached()) {
                            long topLeft = bounds.packTopLeft();
                            of = Pairing.toRect(coordinates.fromRootPosition(Token.rootCoordinatesOf(coordinates6).localToRoot(topLeft)), bounds.sizePacked());
                        }
                        return of;
                    }
                }
                // Null is returned only when there is no field state or the state has no
                // coordinates.
                return null;
            }
        }
    }
}
