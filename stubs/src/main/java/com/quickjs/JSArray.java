// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import org.graalvm.polyglot.Value;

/** The arguments of a call into Java. */
public final class JSArray extends JSObject {
    private final Value[] items;

    JSArray(long contextHandle, Value[] items) {
        super(contextHandle, null);
        this.items = items;
    }

    /** The item as a string: null for a missing item, null or undefined. */
    public String getString(int index) {
        if (index >= items.length || items[index] == null || items[index].isNull()) {
            return null;
        }
        Value item = items[index];
        return item.isString() ? item.asString() : item.toString();
    }
}
