// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.Value;

/** The engine's entry points, keyed by runtime and context handles. */
public final class QuickJSNative {
    private static Engine engine;

    static synchronized Engine engine() {
        if (engine == null) {
            engine = Engine.newBuilder("js").option("engine.WarnInterpreterOnly", "false").build();
        }
        return engine;
    }

    /** A new JS context with no host access, its handle returned. */
    public long _createContext(long runtime) {
        Context context = Context.newBuilder("js").engine(engine()).build();
        return Handles.put(context);
    }

    static Context context(long handle) {
        return (Context) Handles.get(handle);
    }

    public JSObject _getGlobalObject(long context) {
        return new JSObject(context, context(context).getBindings("js"));
    }

    /** Script errors are thrown from evaluation here, so no exception is ever left pending. */
    public Object _getException(long context) {
        return null;
    }

    public JSObject _initNewJSObject(long context) {
        return new JSObject(context, context(context).eval("js", "({})"));
    }

    public JSValue _Undefined(long context) {
        return new JSValue(context, context(context).eval("js", "undefined"));
    }

    public int _getObjectType(long context, JSValue value) {
        return value.type().ordinal();
    }

    public boolean _isUndefined(long context, JSValue value) {
        Value v = value.value;
        return v == null || (v.isNull() && !"null".equals(v.toString()));
    }
}
