// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import org.graalvm.polyglot.Value;

/** A JS value of one context. */
public class JSValue {
    final long contextHandle;
    final Value value;

    JSValue(long contextHandle, Value value) {
        this.contextHandle = contextHandle;
        this.value = value;
    }

    ResultType type() {
        if (value == null || value.isNull()) {
            return ResultType.NULL;
        }
        if (value.isBoolean()) {
            return ResultType.BOOLEAN;
        }
        if (value.isNumber()) {
            return value.fitsInInt() ? ResultType.INTEGER : ResultType.DOUBLE;
        }
        if (value.isString()) {
            return ResultType.STRING;
        }
        if (value.hasArrayElements()) {
            return ResultType.JS_ARRAY;
        }
        if (value.canExecute()) {
            return ResultType.JS_FUNCTION;
        }
        return ResultType.JS_OBJECT;
    }
}
