// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

/** The type an evaluation result is converted to. */
public enum ResultType {
    NULL, UNKNOWN, UNDEFINED, INTEGER, DOUBLE, BOOLEAN, STRING, JS_ARRAY, JS_OBJECT, JS_FUNCTION
}
