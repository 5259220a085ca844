/*
 * Base for a map from keys to collections whose views are built by subclass factory methods on
 * first use and then cached in the transient fields. The asMap view is what every concrete method
 * here reads, so equality, hashing, text form, value lookup and pair removal all go through it. A
 * subclass must keep that map in step with its own storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap {
   /**
    * Each cached view starts null and is filled once by its matching accessor. Being transient,
    * the views are not serialized, so after deserialization they are null and get rebuilt on next
    * access.
    */
   public transient Collection cachedEntries;
   public transient Set cachedKeySet;
   public transient Collection cachedValues;
   public transient Map cachedMap;

   public AbstractMultimap() {
   }

   public Map asMap() {
      Map map = this.cachedMap;
      if (map == null) {
         map = this.createAsMap();
         this.cachedMap = map;
      }

      return map;
   }

   public boolean containsValue(Object value) {
      // Scans each key's collection in turn, so the cost grows with the total number of stored
      // values. An empty map returns false.
      Iterator iterator = ((Collection<Collection>)this.asMap().values()).iterator();

      while(iterator.hasNext()) {
         if (((Collection)iterator.next()).contains(value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof AbstractMultimap) {
         // Two multimaps are equal when their map views are equal, whatever their concrete
         // subclasses are.
         result = this.asMap().equals(((AbstractMultimap)other).asMap());
      } else {
         result = false;
      }

      return result;
   }

   public Collection entries() {
      Collection entries = this.cachedEntries;
      if (entries == null) {
         entries = this.createEntries();
         this.cachedEntries = entries;
      }

      return entries;
   }

   @Override
   public final int hashCode() {
      return this.asMap().hashCode();
   }

   public Set keySet() {
      Set keys = this.cachedKeySet;
      if (keys == null) {
         keys = this.createKeySet();
         this.cachedKeySet = keys;
      }

      return keys;
   }

   public boolean remove(Object key, Object value) {
      Collection values = (Collection)this.asMap().get(key);
      boolean removed;
      // A key with no collection gives false rather than an error. Otherwise the result is
      // whatever the collection's own remove reports.
      if (values != null && values.remove(value)) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public final String toString() {
      return this.asMap().toString();
   }

   public abstract void clear();

   public abstract Map createAsMap();

   public abstract Collection createEntries();

   public abstract Set createKeySet();

   public abstract Iterator entryIterator();

   public abstract Collection get(Object key);

   public abstract int size();

   public AbstractMultimap(int ignored) {
   }
}
