/*
 * Static helpers for maps. toMap and copyToMap choose an empty holder, a singleton map or a
 * LinkedHashMap according to the entry count, and mapCapacity sizes that LinkedHashMap.
 * putAllPairs fills a HashMap from FormField pairs, and getValueOrThrow reads a key that must be
 * present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtilsKt extends Token {
    public static Object getValueOrThrow(Object obj, Map map) {
        map.getClass();
        Object obj2 = map.get(obj);
        // containsKey separates a key mapped to null, for which null is returned, from a missing
        // key, which throws.
        if (obj2 != null || map.containsKey(obj)) {
            return obj2;
        }
        throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }

    /**
     * Gives a capacity that holds i entries under the default load factor of 0.75: i = 12 gives 12
     * / 0.75 + 1 = 17. Negative input is returned unchanged, values below 3 get one extra slot,
     * and any value from 2^30 upward gives Integer.MAX_VALUE.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final void putAllPairs(HashMap hashMap, FormField[] formFieldArr) {
        for (FormField formField : formFieldArr) {
            // A later pair with the same key overwrites the earlier one.
            hashMap.put(formField.first, formField.second);
        }
    }

    public static Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyMapHolder.INSTANCE;
        }
        if (size != 1) {
            // Keeps the list order. When keys repeat, the last value wins while the key stays in
            // its first position.
            Map map = new LinkedHashMap(mapCapacity(arrayList.size()));
            int count = arrayList.size();
            for (int i = 0; i < count; i++) {
                FormField pair = (FormField) arrayList.get(i);
                map.put(pair.first, pair.second);
            }
            return map;
        }
        FormField formField = (FormField) arrayList.get(0);
        formField.getClass();
        // A single pair becomes a singleton map, which cannot be modified.
        Map singletonMap = Collections.singletonMap(formField.first, formField.second);
        singletonMap.getClass();
        return singletonMap;
    }

    public static Map copyToMap(Map map) {
        Map.Entry entry;
        map.getClass();
        int size = map.size();
        if (size == 0) {
            return EmptyMapHolder.INSTANCE;
        }
        if (size != 1) {
            // The copy keeps the source map's iteration order.
            return new LinkedHashMap(map);
        }
        entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap.getClass();
        return singletonMap;
    }
}
