/*
 * One callback type whose kind picks among three actions. Kind 0 records state reads for a
 * derived-state calculation. Kind 1 positions a child by a horizontal scroller offset computed
 * from a cursor rectangle. Kind 2 places a row of children. The five-argument constructor stores
 * its objects and int in field order, while the four-argument one fixes kind 2. The int field is a
 * nesting offset in kind 0, a scroller argument in kind 1 and the cross-axis size in kind 2.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class PlacementAction implements Consumer2 {
    public final int kind;
    public final Object data;
    public final Object extra;
    public final Object state;
    public final int offset;

    public PlacementAction(Object obj, Object obj2, Object obj3, int initialOffset, int kind) {
        this.kind = kind;
        this.data = obj;
        this.extra = obj2;
        this.state = obj3;
        this.offset = initialOffset;
    }

    public PlacementAction(Dimensions[] placeables, RowArrangement arrangement, int crossAxisSize, int[] offsets) {
        this.kind = 2;
        this.data = placeables;
        this.extra = arrangement;
        this.offset = crossAxisSize;
        this.state = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DerivedState state = (DerivedState) this.data;
                IntHolder snapshot = (IntHolder) this.extra;
                ResultCollector recorder = (ResultCollector) this.state;

                // A self-read would make the derived value depend on itself, so it is reported
                // through Config.error and null is returned instead of Unit.
                if (obj == state) {
                    Config.error("A derived state calculation cannot read itself");
                    return null;
                }

                if (obj instanceof SnapshotStateObject) {
                    // Keep the lowest nesting level at which this state object was read.
                    int staleness = snapshot.value - offset;
                    // For example, with snapshot.value 5 and offset 2 the level is 3. An object
                    // already recorded at 1 keeps 1, and a first read records 3.
                    int index = recorder.indexOf(obj);
                    staleness = Math.min(staleness,
                            index >= 0 ? recorder.values[index] : Integer.MAX_VALUE);
                    recorder.put(staleness, obj);
                }

                return unit;
            case 1:
                ListOwner node = (ListOwner) this.data;
                IntrinsicMeasureScope measureScope = (LayoutDirectionProvider) this.extra;
                Dimensions totalSize = (Dimensions) this.state;

                PlacingScope outerMeasureScope = (PlacingScope) obj;
                // The cursor rectangle depends on the current text layout, which may be null, and
                // on the RTL flag. After the scroller update, the child is shifted left by the
                // rounded offset, so 12.6 places it at x = -13.
                int colsAcross = node.cursorOffset;
                ScrollerPosition itemPosition = node.scrollerPosition;
                TransformedTextData layoutSize = node.transformedText;
                TextLayoutHolder layoutDataState = (TextLayoutHolder) node.textLayoutSource.invoke();
                TextLayoutData withConstraints = null;
                if (layoutDataState != null) {
                    withConstraints = layoutDataState.layoutResult;
                }
                CursorRect columnPosition = ResultUtils2.cursorRectInScroller(outerMeasureScope, colsAcross, layoutSize,
                        withConstraints, measureScope.getLayoutDirection() == LayoutDirection.Rtl, totalSize.width);
                itemPosition.update(ScrollOrientation.Horizontal, columnPosition, offset, totalSize.width);
                PlacingScope.placeRelative(outerMeasureScope, totalSize, Math.round(-itemPosition.offset.floatValue()), 0);

                return unit;
            default:
                Dimensions[] placeables = (Dimensions[]) this.data;
                RowArrangement arrangementItem = (RowArrangement) this.extra;
                int[] crossAxisOffset = (int[]) this.state;
                // column walks the offsets in step with placeables, so offsets needs at least as
                // many entries. Each child gets its x from offsets and is aligned vertically
                // within the cross-axis size.
                int column = 0;
                PlacingScope scope = (PlacingScope) obj;
                for (Dimensions placeable : placeables) {
                    placeable.parentData();
                    int h = arrangementItem.verticalAlignment.align(placeable.height, offset);
                    PlacingScope.place(scope, placeable, crossAxisOffset[column], h);
                    column++;
                }
                return unit;
        }
    }
}
