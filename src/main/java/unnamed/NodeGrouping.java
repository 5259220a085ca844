/*
 * Orders semantics nodes into a reading sequence. collectMatching walks the tree and gathers nodes
 * accepted by the predicates. For a node carrying the SemanticsProperties.m flag, it orders that
 * node's children as a separate group and stores the group in a TrackerMap keyed by the node's f.
 * groupIntoRows groups the gathered nodes into rows by vertical overlap and sorts the rows. It
 * sorts inside each row with a comparator that depends on layout direction, applies a final sort,
 * and then splices each stored group back in next to its owner.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class NodeGrouping {

   /**
    * Index 0 wraps BOUNDS_DESCENDING_ORDER and index 1 wraps BOUNDS_ASCENDING_ORDER, each inside
    * OrderedComparator kind 8 and then kind 9.
    */
   public static final Comparator[] rowComparators;
   public static final SharedTracker sharedTracker;

   public static final void collectMatching(SemanticsNode node, ArrayList arrayList, NodePredicate nodePredicate, NodePredicate nodePredicate2, TrackerMap trackerMap) {
      Object objQ = node.d.m.g(SemanticsProperties.m);
      // A missing property value counts as false.
      boolean z2 = objQ == null ? false : (Boolean) objQ;
      // A node is added only if nodePredicate accepts it and it is either flagged or accepted by
      // nodePredicate2.
      if (z2 || ((Boolean) nodePredicate2.b(node)).booleanValue()) {
         if (((Boolean) nodePredicate.b(node)).booleanValue()) {
            arrayList.add(node);
         }
      }
      // flagged nodes keep their children as a separately ordered group
      if (z2) {
         trackerMap.h(node.f, groupIntoRows(node, nodePredicate, nodePredicate2, SemanticsNode.j(7, node)));
         return;
      }
      List listP = SemanticsNode.j(7, node);
      int size = listP.size();
      for (int i = 0; i < size; i++) {
         collectMatching((SemanticsNode) listP.get(i), arrayList, nodePredicate, nodePredicate2, trackerMap);
      }
   }

   public static final ArrayList groupIntoRows(SemanticsNode node, NodePredicate nodePredicate, NodePredicate nodePredicate2, List list) {
      ArrayList arrayList;
      TrackerMap trackerMapEmptyTracker = Defaults.EMPTY_TRACKER;
      TrackerMap trackerMapCreate = new TrackerMap();
      ArrayList arrayList2 = new ArrayList();
      int size = list.size();
      for (int i = 0; i < size; i++) {
         collectMatching((SemanticsNode) list.get(i), arrayList2, nodePredicate, nodePredicate2, trackerMapCreate);
      }
      // Right-to-left layout switches the comparator used inside rows.
      boolean z = node.c.L == LayoutDirection.Rtl;
      // Half the collected count is only an initial capacity.
      ArrayList arrayList3 = new ArrayList(arrayList2.size() / 2);
      int lastIndex = arrayList2.size() - 1;
      if (lastIndex >= 0) {
         int i2 = 0;
         while (true) {
            SemanticsNode node2 = (SemanticsNode) arrayList2.get(i2);
            // a node joins the first row whose vertical span overlaps its own, otherwise it starts a new row
            placed:
            {
               // The first node always starts a new row.
               if (i2 != 0) {
                  float f = node2.h().top;
                  float f2 = node2.h().bottom;
                  // A node with zero or negative height never overlaps any row, so it always
                  // starts its own row; rows with non-positive height likewise never take new
                  // members.
                  boolean z2 = f >= f2;
                  int lastRow = arrayList3.size() - 1;
                  if (lastRow >= 0) {
                     int i3 = 0;
                     while (true) {
                        Rect2 rect2M = (Rect2) ((LineKey) arrayList3.get(i3)).rect;
                        float f3 = rect2M.top;
                        float f4 = rect2M.bottom;
                        // The overlap test is strict. A node spanning 10 to 20 against a row
                        // spanning 20 to 30 gives max 20 < min 20, which is false, so a new row
                        // starts. A node spanning 15 to 25 against a row spanning 10 to 20 joins
                        // it.
                        if (!z2 && !(f3 >= f4) && Math.max(f, f3) < Math.min(f2, f4)) {
                           // The row's vertical band shrinks to the intersection, so 10 to 20
                           // becomes 15 to 20, and later nodes must overlap that narrower band.
                           // The left edge is clamped to at least 0, and the right edge is
                           // unchanged.
                           Rect2 rect2 = new Rect2(Math.max(rect2M.left, 0.0f), Math.max(rect2M.top, f), Math.min(rect2M.right, Float.POSITIVE_INFINITY), Math.min(rect2M.bottom, f2));
                           arrayList3.set(i3, new LineKey(rect2, ((LineKey) arrayList3.get(i3)).members));
                           ((List) ((LineKey) arrayList3.get(i3)).members).add(node2);
                           break placed;
                        }
                        if (i3 == lastRow) {
                           break;
                        }
                        i3++;
                     }
                  }
               }
               Rect2 rect2M2 = node2.h();
               arrayList3.add(new LineKey(rect2M2, CollectionsFactory.listOf(new SemanticsNode[]{node2})));
            }
            if (i2 == lastIndex) {
               break;
            }
            i2++;
         }
      }
      // Rows are ordered with TIME_ORDER before their members are flattened.
      Sorting.sortList(arrayList3, SortComparator.TIME_ORDER);
      ArrayList arrayList4 = new ArrayList();
      // Left-to-right layout gives 1, the ascending chain; right-to-left gives 0, the descending
      // chain.
      int i4 = z ^ true ? 1 : 0;
      Comparator comparator = rowComparators[i4];
      int size2 = arrayList3.size();
      for (int i5 = 0; i5 < size2; i5++) {
         LineKey lineKey = (LineKey) arrayList3.get(i5);
         Sorting.sortList((List) lineKey.members, comparator);
         arrayList4.addAll((Collection) lineKey.members);
      }
      Sorting.sortList(arrayList4, new IntHolder(16));
      // splice each grouped node's own ordered children in after it
      int i6 = 0;
      while (true) {
         arrayList = arrayList4;
         // The size is re-read on every pass because splicing grows or shrinks the list.
         if (i6 > arrayList.size() - 1) {
            break;
         }
         SemanticsNode node3 = (SemanticsNode) arrayList.get(i6);
         TrackerMap trackerMap = trackerMapCreate;
         List list2 = (List) trackerMap.b(node3.f);
         // For example, with [A, B] where A owns [x, y]: if A passes nodePredicate2, the result is
         // [A, x, y, B] and the index moves 0 to 1 to 3. If A fails, it is replaced, giving [x, y,
         // B]. Skipping past the inserted nodes keeps them from being examined again.
         if (list2 != null) {
            if (!((Boolean) nodePredicate2.b(arrayList.get(i6))).booleanValue()) {
               arrayList.remove(i6);
            } else {
               i6++;
            }
            arrayList.addAll(i6, list2);
            i6 += list2.size();
         } else {
            i6++;
         }
         trackerMapCreate = trackerMap;
         arrayList4 = arrayList;
      }
      return arrayList;
   }

   static {
      Comparator[] comparatorArr = new Comparator[2];
      for (int i = 0; i < 2; i++) {
         SortComparator sortComparator = i == 0 ? SortComparator.BOUNDS_DESCENDING_ORDER : SortComparator.BOUNDS_ASCENDING_ORDER;
         OrderedComparator orderedComparator3 = new OrderedComparator(8, sortComparator);
         comparatorArr[i] = new OrderedComparator(9, orderedComparator3);
      }
      rowComparators = comparatorArr;
      sharedTracker = new SharedTracker(1);
   }
}
