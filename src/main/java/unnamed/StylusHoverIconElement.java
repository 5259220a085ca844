/*
 * Describes a stylus hover-icon modifier whose icon is fixed to PointerIcons.defaultIcon and whose
 * only variable input is touchBoundsExpansion. createNode builds a StylusHoverIconNode from both,
 * and updateNode brings an existing node up to date. Because the icon is fixed, equals and
 * hashCode compare only the expansion.
 */
package unnamed;

import unnamed.StylusHoverIconElementShapes.Equality;
import unnamed.StylusHoverIconElementShapes.Node;
import unnamed.StylusHoverIconElementShapes.NodeElement;
import unnamed.StylusHoverIconElementShapes.PointerIcons;
import unnamed.StylusHoverIconElementShapes.StylusHoverIconNode;
import unnamed.StylusHoverIconElementShapes.StylusNode;

public final class StylusHoverIconElement extends NodeElement {
   public final Insets touchBoundsExpansion;

   public StylusHoverIconElement(Insets touchBoundsExpansion) {
      this.touchBoundsExpansion = touchBoundsExpansion;
   }

   @Override
   public final Node createNode() {
      Insets expansion = this.touchBoundsExpansion;
      StylusIcon icon = PointerIcons.defaultIcon;
      return new StylusHoverIconNode(icon, expansion);
   }

   @Override
   public final void updateNode(Node node) {
      StylusNode hoverNode = (StylusHoverIconNode) node;
      StylusIcon icon = PointerIcons.defaultIcon;
      // The icon is replaced only when it differs, and invalidation is requested only while the
      // node is attached.
      if (!Equality.areEqual(hoverNode.icon, icon)) {
         hoverNode.icon = icon;
         if (hoverNode.isAttached) {
            hoverNode.invalidateIcon();
         }
      }

      // The expansion is copied on every update without a change check or invalidation.
      hoverNode.touchBoundsExpansion = this.touchBoundsExpansion;
   }

   @Override
   public final int hashCode() {
      int result = (31 * 1022 + 1237);
      Insets expansion = this.touchBoundsExpansion;
      // A fixed base is combined with the expansion's hash, and a null expansion counts as 0.
      result = (result * 31 + (expansion == null ? 0 : expansion.hashCode()));
      return result;
   }

   @Override
   public final String toString() {
      return "StylusHoverIconModifierElement(icon=" + PointerIcons.defaultIcon
            + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StylusHoverIconElement)) {
         return false;
      } else {
         StylusHoverIconElement element = (StylusHoverIconElement) other;
         StylusIcon icon = PointerIcons.defaultIcon;
         return icon.equals(icon) && Equality.areEqual(this.touchBoundsExpansion, element.touchBoundsExpansion);
      }
   }
}
