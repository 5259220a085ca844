// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Numeric handles for runtimes and contexts, as the native engine hands them out. */
final class Handles {
    private static final AtomicLong next = new AtomicLong(1);
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

    static long put(Object object) {
        long handle = next.getAndIncrement();
        objects.put(handle, object);
        return handle;
    }

    static Object get(long handle) {
        Object object = objects.get(handle);
        if (object == null) {
            throw new IllegalStateException("QuickJS handle is closed: " + handle);
        }
        return object;
    }

    static Object remove(long handle) {
        return objects.remove(handle);
    }
}
