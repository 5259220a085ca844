/*
 * Holds one measured item of a lazy layout and places its children. The constructor takes the
 * item's size as the largest size among its placeables and leaves the item unpositioned. placeItem
 * or setPosition must record a position and a packed offset before placeChildren runs;
 * placeChildren then places every placeable at that offset plus spacing. Packed longs keep a
 * cross-axis value in the high 32 bits and a main-axis value in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class LazyLayoutItem implements LazyItemPlaceable {
   public final int index;
   public final Object key;
   public final int lineSize;
   public final LayoutDirection layoutDirection;
   public final List placeables;
   public final long spacing;
   public final Object contentType;
   public final LazyAnimator animator;
   public final int maxSize;
   public final int size;
   public final int crossAxisIndex;
   public final int afterContentPadding;
   public final int scrollOffset;
   public final long packedPosition;
   public final int span;
   public final int crossAxisSpan;
   public int position;
   public long packedOffset;
   public int slotIndex;
   public int laneIndex;
   public boolean placed;

   public LazyLayoutItem(int index, Object key, int lineSize, int afterContentPadding, LayoutDirection layoutDirection, int startPadding, int endPadding, List placeables, long spacing, Object contentType, LazyAnimator animator, long initialOffset, int span, int crossAxisSpan) {
      this.index = index;
      this.key = key;
      this.lineSize = lineSize;
      this.layoutDirection = layoutDirection;
      this.placeables = placeables;
      this.spacing = spacing;
      this.contentType = contentType;
      this.animator = animator;
      this.span = span;
      this.crossAxisSpan = crossAxisSpan;
      // Integer.MIN_VALUE marks the item as not yet positioned; placeChildren checks for it.
      this.position = Integer.MIN_VALUE;
      int largest = 0;

      // An empty placeables list leaves largest, and so size, at 0.
      for (int i = 0, count = placeables.size(); i < count; ++i) {
         largest = Math.max(largest, ((Dimensions) placeables.get(i)).size);
      }

      this.maxSize = largest;
      this.afterContentPadding = afterContentPadding;
      this.size = this.maxSize;
      this.crossAxisIndex = this.lineSize;
      this.scrollOffset = 0;
      // The mask stops a negative size from sign-extending into the high half; with lineSize 100
      // and size 40 the result is 100 << 32 | 40.
      this.packedPosition = (long) this.crossAxisIndex << 32 | this.size & 0xffffffffL;
      this.packedOffset = 0L;
      this.slotIndex = -1;
      this.laneIndex = -1;
   }

   @Override
   public final int getScrollOffset() {
      return this.scrollOffset;
   }

   @Override
   public final long getPackedOffset(int placeableIndex) {
      return this.packedOffset;
   }

   @Override
   public final int getCrossAxisSpan() {
      return this.crossAxisSpan;
   }

   @Override
   public final int getSpan() {
      return this.span;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final int getCrossAxisIndex() {
      return this.crossAxisIndex;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final void markPlaced() {
      this.placed = true;
   }

   @Override
   public final List getPlaceables() {
      return this.placeables;
   }

   @Override
   public final int getAfterContentPadding() {
      return this.afterContentPadding;
   }

   /**
    * Main-axis size plus the padding that follows the item.
    */
   public final int getSizeWithPadding() {
      return this.size + this.afterContentPadding;
   }

   public final void placeChildren(MeasureScope scope) {
      if (this.position == Integer.MIN_VALUE) {
         RuntimeChecks.illegalState("position() should be called first");
      }

      List placeables = this.placeables;

      for (int i = 0, count = placeables.size(); i < count; ++i) {
         Dimensions placeable = (Dimensions) placeables.get(i);
         int placeableSize = placeable.size;
         long offset = this.packedOffset;
         // The animator hears each placeable's index with the item's key before that placeable is
         // placed.
         this.animator.animatePlacement(i, this.key);
         MeasureScope.place(scope, placeable, IntOffsets.plus(offset, this.spacing));
      }
   }

   @Override
   public final void placeItem(int offset, int layoutWidth, int position) {
      // Places with no cross-axis offset and -1 for slot and lane index.
      this.setPosition(offset, 0, layoutWidth, position, -1, -1);
   }

   public final void setPosition(int offset, int crossAxisOffset, int layoutWidth, int position, int slotIndex, int laneIndex) {
      this.position = position;
      int crossAxis;
      // In right-to-left layouts the cross axis is mirrored: layoutWidth 1080, crossAxisOffset 0
      // and lineSize 200 give 880, so the item hugs the right edge.
      if (this.layoutDirection == LayoutDirection.Rtl) {
         crossAxis = layoutWidth - crossAxisOffset - this.lineSize;
      } else {
         crossAxis = crossAxisOffset;
      }

      this.packedOffset = (long) crossAxis << 32 | offset & 0xffffffffL;
      this.slotIndex = slotIndex;
      this.laneIndex = laneIndex;
   }
}
