package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;

/**
 * The names HashMapBackedSet (Kotlin's internal SetBuilder) uses, imported there on demand: its
 * base, its backing MapBuilder (held) and the map's key iterator.
 */
public final class SetBuilderShapes {
    private SetBuilderShapes() {
    }

    /** The name BaseSet of HashMapBackedSet: Kotlin's AbstractMutableSet (elsewhere BaseSet is the read-only AbstractSet). */
    public abstract static class BaseSet extends AbstractMutableSet {
        protected BaseSet(int unused) {
        }
    }

    /**
     * Kotlin's internal MapBuilder (a final class), held, under SetBuilder's names for it; size is
     * read as a field, refreshed after each change made through here. indexOf and removeAt are the
     * map's private findKey and removeEntryAt, reached by reflection.
     */
    public static final class BackingMap {
        public static final BackingMap EMPTY_MAP = new BackingMap(MapBuilder.Companion.getEmpty$kotlin_stdlib());
        public final MapBuilder real;
        public int size;

        public BackingMap() {
            this(new MapBuilder());
        }

        private BackingMap(MapBuilder real) {
            this.real = real;
            this.size = real.size();
        }

        /** addKey: the key's index when added, negative when it was there. */
        public int put(Object key) {
            int index = real.addKey$kotlin_stdlib(key);
            size = real.size();
            return index;
        }

        public void ensureMutable() {
            real.checkIsMutable$kotlin_stdlib();
        }

        public void clear() {
            real.clear();
            size = real.size();
        }

        public boolean containsKey(Object key) {
            return real.containsKey(key);
        }

        public boolean isEmpty() {
            return real.isEmpty();
        }

        public int indexOf(Object key) {
            return (Integer) invoke(FIND_KEY, key);
        }

        public void removeAt(int index) {
            invoke(REMOVE_ENTRY_AT, index);
            size = real.size();
        }

        private static final java.lang.reflect.Method FIND_KEY = privateMethod("findKey", Object.class);
        private static final java.lang.reflect.Method REMOVE_ENTRY_AT = privateMethod("removeEntryAt", int.class);

        private static java.lang.reflect.Method privateMethod(String name, Class<?> parameter) {
            try {
                java.lang.reflect.Method method = MapBuilder.class.getDeclaredMethod(name, parameter);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }

        private Object invoke(java.lang.reflect.Method method, Object argument) {
            try {
                return method.invoke(real, argument);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** MapBuilder's iterators by kind (1: its KeysItr); a removal refreshes the map's size. */
    public static final class BackingMapIterator implements Iterator {
        public final Iterator real;
        public final BackingMap map;

        public BackingMapIterator(BackingMap map, int kind) {
            this.map = map;
            this.real = kind == 1 ? map.real.keysIterator$kotlin_stdlib() : map.real.valuesIterator$kotlin_stdlib();
        }

        @Override
        public boolean hasNext() {
            return real.hasNext();
        }

        @Override
        public Object next() {
            return real.next();
        }

        @Override
        public void remove() {
            real.remove();
            map.size = map.real.size();
        }
    }
}
