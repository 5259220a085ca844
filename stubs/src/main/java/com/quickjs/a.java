// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

/** The runtime's bridge to the native engine ({@link #b}). */
public final class a {
    public final QuickJSNative b;

    a(QuickJSNative b) {
        this.b = b;
    }

    public JSObject _initNewJSObject(long context) {
        return b._initNewJSObject(context);
    }
}
