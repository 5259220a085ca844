/*
 * Set whose elements are kept in a BackingMap. Size, membership, emptiness and iteration go
 * straight to the map. Bulk add, remove and retain first call ensureMutable on the map and then
 * use the BaseSet algorithms. EMPTY wraps BackingMap.EMPTY_MAP.
 */
package unnamed;

import unnamed.SetBuilderShapes.*;
import unnamed.SetBuilderShapes.BaseSet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashMapBackedSet extends BaseSet implements Serializable {

   public static final HashMapBackedSet EMPTY;
   public final BackingMap map;

   static {
      EMPTY = new HashMapBackedSet(BackingMap.EMPTY_MAP);
   }

   public HashMapBackedSet() {
      super(0);
      this.map = new BackingMap();
   }

   @Override
   public final int getSize() {
      return this.map.size;
   }

   @Override
   public final boolean add(Object obj) {
      // Reports a change only when map.put returns a non-negative value.
      return this.map.put(obj) >= 0;
   }

   @Override
   public final boolean addAll(Collection collection) {
      // Calling getClass throws NullPointerException on a null collection before the map is
      // touched.
      collection.getClass();
      BackingMap backingMap = this.map;
      backingMap.ensureMutable();
      return super.addAll(collection);
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object obj) {
      return this.map.containsKey(obj);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      // Iterates the backing map with iterator mode 1.
      return new BackingMapIterator(this.map, 1);
   }

   @Override
   public final boolean remove(Object obj) {
      BackingMap backingMap = this.map;
      backingMap.ensureMutable();
      // A negative index means the element is absent, so false is returned with no change;
      // otherwise the entry at that index is removed.
      int iIndexOf = backingMap.indexOf(obj);
      if (iIndexOf < 0) {
         return false;
      }
      backingMap.removeAt(iIndexOf);
      return true;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      collection.getClass();
      BackingMap backingMap = this.map;
      backingMap.ensureMutable();
      return super.removeAll(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      collection.getClass();
      BackingMap backingMap = this.map;
      backingMap.ensureMutable();
      return super.retainAll(collection);
   }

   public HashMapBackedSet(BackingMap backingMap) {
      super(0);
      // A null map fails here with NullPointerException instead of later on first use.
      backingMap.getClass();
      this.map = backingMap;
   }
}
