/*
 * Lookahead-pass delegate for a layout node. It answers intrinsic size queries, places children,
 * reports alignment lines and remeasures, each by reaching through its coordinator to the node's
 * lookahead measure state or measure policy. Intrinsic queries go to the policy taken from the
 * node's measure scope, paired with the node's outer coordinator. Remeasuring stores the
 * constraints, marks every child as not used, measures through the node's policy, then keeps the
 * result on this object and returns this object.
 */
package unnamed;

import unnamed.IntrinsicMeasureNodeShapes.LayoutNode;
import unnamed.IntrinsicMeasureNodeShapes.LookaheadResult;
import unnamed.IntrinsicMeasureNodeShapes.LyricsRequest;
import unnamed.IntrinsicMeasureNodeShapes.MeasurePassState;
import unnamed.IntrinsicMeasureNodeShapes.MeasuringState;
import unnamed.IntrinsicMeasureNodeShapes.MediaSessionAdapter;
import unnamed.IntrinsicMeasureNodeShapes.ModifierNode;
import unnamed.IntrinsicMeasureNodeShapes.NodeMeasureState;
import unnamed.IntrinsicMeasureNodeShapes.NodeStack;
import unnamed.IntrinsicMeasureNodeShapes.Shape;
import unnamed.IntrinsicMeasureNodeShapes.Timeline;
import unnamed.IntrinsicMeasureNodeShapes.UsageState;

public final class IntrinsicMeasureNode extends Timeline {
   public IntrinsicMeasureNode(LyricsRequest coordinator) {
      super(coordinator);
   }

   @Override
   public final int minIntrinsicWidth(int size) {
      // All four intrinsic methods follow this same path and differ only in which policy method
      // they call. The policy receives the node's outer coordinator, not this delegate.
      MediaSessionAdapter scope = this.coordinator.layoutNode.measureScope();
      Shape policy = scope.policy();
      LayoutNode node = (LayoutNode)scope.node;
      LyricsRequest outer = (LyricsRequest)node.nodes.outerCoordinator;
      int measurables = node.measurables();
      return policy.minIntrinsicWidth(outer, measurables, size);
   }

   @Override
   public final int minIntrinsicHeight(int size) {
      MediaSessionAdapter scope = this.coordinator.layoutNode.measureScope();
      Shape policy = scope.policy();
      LayoutNode node = (LayoutNode)scope.node;
      LyricsRequest outer = (LyricsRequest)node.nodes.outerCoordinator;
      int measurables = node.measurables();
      return policy.minIntrinsicHeight(outer, measurables, size);
   }

   @Override
   public final int maxIntrinsicWidth(int size) {
      MediaSessionAdapter scope = this.coordinator.layoutNode.measureScope();
      Shape policy = scope.policy();
      LayoutNode node = (LayoutNode)scope.node;
      LyricsRequest outer = (LyricsRequest)node.nodes.outerCoordinator;
      int measurables = node.measurables();
      return policy.maxIntrinsicWidth(outer, measurables, size);
   }

   @Override
   public final int maxIntrinsicHeight(int size) {
      MediaSessionAdapter scope = this.coordinator.layoutNode.measureScope();
      Shape policy = scope.policy();
      LayoutNode node = (LayoutNode)scope.node;
      LyricsRequest outer = (LyricsRequest)node.nodes.outerCoordinator;
      int measurables = node.measurables();
      return policy.maxIntrinsicHeight(outer, measurables, size);
   }

   @Override
   public final void placeChildren() {
      NodeMeasureState state = this.coordinator.layoutNode.layoutDelegate.lookahead;
      state.getClass();
      state.place();
   }

   @Override
   public final int alignmentLinePosition(DataSink line) {
      NodeMeasureState state = this.coordinator.layoutNode.layoutDelegate.lookahead;
      state.getClass();
      LookaheadResult lookahead = state.lookaheadState;
      MeasuringState measuring = lookahead.state;
      MeasurePassState lines = state.alignmentLines;
      // Records whether the line was read during lookahead measuring or during placement. During
      // lookahead, dirty lines also flag both lookahead layout and layout as pending, so that the
      // values get recomputed.
      if (measuring == MeasuringState.LookaheadMeasuring) {
         lines.usedInLookahead = true;
         if (lines.dirty) {
            lookahead.lookaheadLayoutPending = true;
            lookahead.layoutPending = true;
         }
      } else {
         lines.usedInPlacement = true;
      }

      ModifierNode delegate = state.innerCoordinator().delegate;
      // The inner coordinator's placing-for-alignment flag is saved, forced on while the children
      // are laid out, then restored. A null saved value is restored as false.
      Boolean previous;
      if (delegate != null) {
         previous = delegate.placingForAlignment;
      } else {
         previous = null;
      }

      ModifierNode current = state.innerCoordinator().delegate;
      if (current != null) {
         current.placingForAlignment = true;
      }

      state.layoutChildren();
      current = state.innerCoordinator().delegate;
      if (current != null) {
         boolean restored;
         if (previous != null) {
            restored = previous;
         } else {
            restored = false;
         }

         current.placingForAlignment = restored;
      }

      Integer stored = (Integer)lines.values.get(line);
      int position;
      if (stored != null) {
         position = stored;
      } else {
         // A line the children did not provide reads as Integer.MIN_VALUE, and that value is still
         // recorded in the alignment cache.
         position = Integer.MIN_VALUE;
      }

      this.alignmentCache.record(position, line);
      return position;
   }

   @Override
   public final Dimensions remeasure(long constraints) {
      setMeasurementConstraints(constraints);
      LyricsRequest coordinator = this.coordinator;
      NodeStack children = coordinator.layoutNode.children();
      Object[] content = children.content;
      int size = children.size;

      // Every child of the node is marked not used before the policy measures, so usage set in an
      // earlier pass does not carry into this one.
      for(int index = 0; index < size; ++index) {
         NodeMeasureState state = ((LayoutNode)content[index]).layoutDelegate.lookahead;
         state.getClass();
         state.usage = UsageState.NotUsed;
      }

      LayoutNode node = coordinator.layoutNode;
      // The delegate itself is passed to the policy as the measure scope. The policy's result is
      // then stored on the delegate, which is returned.
      Dimensions result = node.measurePolicy.measure(this, node.measurables(), constraints);
      this.setMeasureResult(result);
      return this;
   }
}
