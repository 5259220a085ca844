/*
 * Measures a box's children and sizes the box to the largest child on each axis, never smaller
 * than the constraints' minimum width and height. Zero, one and several children take separate
 * paths. An empty box gets a fixed Placement. A single child goes to SingleChildPlacer. Several
 * children are measured into an array that goes, with the running maxima, to MultiBranchFunction.
 * Intrinsic size queries go to ComposeLaunch with this policy passed along, and equals and
 * hashCode cover both fields.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Ref.IntRef;
import unnamed.BoxMeasurePolicyShapes.ComposeLaunch;
import unnamed.BoxMeasurePolicyShapes.ConstraintUtils;
import unnamed.BoxMeasurePolicyShapes.EmptyState;
import unnamed.BoxMeasurePolicyShapes.Measurable;
import unnamed.BoxMeasurePolicyShapes.MeasurePolicy;
import unnamed.BoxMeasurePolicyShapes.Placement;
import unnamed.BoxMeasurePolicyShapes.SingleChildPlacer;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
   public final Alignment alignment;
   /**
    * When false, children are measured with the minimum part of the constraints removed, so a
    * child may come out smaller than the box's own minimum size.
    */
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
      // Each of the four intrinsic queries passes this policy, the child list and the given size
      // straight to the matching ComposeLaunch helper.
      return ComposeLaunch.minIntrinsicHeight(this, intrinsicMeasureScope, list, n);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
      return ComposeLaunch.minIntrinsicWidth(this, intrinsicMeasureScope, list, n);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
      return ComposeLaunch.maxIntrinsicHeight(this, intrinsicMeasureScope, list, n);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
      return ComposeLaunch.maxIntrinsicWidth(this, intrinsicMeasureScope, list, n);
   }

   @Override
   public final PlayerSnapshot measure(LayoutDirectionProvider measureScope, List measurables, long constraints) {
      EmptyState emptyLines = EmptyState.EMPTY_MAP;
      // With no children the box is exactly the constraints' minimum width and height.
      if (measurables.isEmpty()) {
         return measureScope.layout(
            ConstraintUtils.minWidth(constraints),
            ConstraintUtils.minHeight(constraints),
            emptyLines,
            new Placement(21)
         );
      } else {
         // Drop the minimum size from the child constraints.
         long childConstraints = this.propagateMinConstraints ? constraints : constraints & ~0x1fffffffcL;
         // One child skips the placeable array and the IntRef holders.
         if (measurables.size() == 1) {
            Measurable measurable = (Measurable)measurables.get(0);
            measurable.getParentData();
            Dimensions placeable = measurable.measure(childConstraints);
            // Example: a minimum width of 100 with an 80-wide child gives 100, and a 120-wide
            // child gives 120.
            int contentWidth = Math.max(ConstraintUtils.minWidth(constraints), placeable.width);
            int contentHeight = Math.max(ConstraintUtils.minHeight(constraints), placeable.height);
            return measureScope.layout(
               contentWidth, contentHeight, emptyLines, new SingleChildPlacer(placeable, measurable, measureScope, contentWidth, contentHeight, this)
            );
         } else {
            Dimensions[] placeables = new Dimensions[measurables.size()];
            // The IntRef holders start at the constraint minimums, and the holders themselves, not
            // copies of their values, are handed to MultiBranchFunction.
            IntRef contentWidth = new IntRef();
            contentWidth.element = ConstraintUtils.minWidth(constraints);
            IntRef contentHeight = new IntRef();
            contentHeight.element = ConstraintUtils.minHeight(constraints);
            int count = measurables.size();

            // Each child is measured once with the same child constraints and stored at its own
            // index. Example: minimums 0x0 with children 50x30 then 70x20 leave the box 70x30.
            for (int index = 0; index < count; index++) {
               Measurable measurable = (Measurable)measurables.get(index);
               measurable.getParentData();
               Dimensions childSize = measurable.measure(childConstraints);
               placeables[index] = childSize;
               contentWidth.element = Math.max(contentWidth.element, childSize.width);
               contentHeight.element = Math.max(contentHeight.element, childSize.height);
            }

            return measureScope.layout(
               contentWidth.element,
               contentHeight.element,
               emptyLines,
               new MultiBranchFunction(placeables, measurables, measureScope, contentWidth, contentHeight, this, 0)
            );
         }
      }
   }

   @Override
   public final String toString() {
      return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return this.alignment.hashCode() * 31 + (this.propagateMinConstraints ? 1231 : 1237);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The instanceof test also rejects null, so a null argument returns false.
         return !(other instanceof BoxMeasurePolicy)
            ? false
            : this.alignment.equals(((BoxMeasurePolicy)other).alignment)
               && this.propagateMinConstraints == ((BoxMeasurePolicy)other).propagateMinConstraints;
      }
   }
}
