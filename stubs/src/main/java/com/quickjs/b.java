// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;

/** A JS context: its global object, script evaluation. */
public final class b extends JSObject implements AutoCloseable {
    /** The runtime the context belongs to. */
    public final QuickJS m;
    /** Context handle. */
    public final long n;

    public b(QuickJS runtime, long context) {
        super(context, QuickJSNative.context(context).getBindings("js"));
        this.m = runtime;
        this.n = context;
    }

    /** Sets global {@code name} to {@code object}. */
    public void f(String name, JSObject object) {
        value.putMember(name, object.value);
    }

    /**
     * Runs {@code script} (named {@code fileName} in errors) and returns its completion value as
     * {@code type}: NULL discards it, STRING gives a string or null.
     */
    public Object m(ResultType type, String script, String fileName) {
        Context context = QuickJSNative.context(n);
        Value result = context.eval(Source.newBuilder("js", script, fileName).buildLiteral());
        switch (type) {
            case NULL:
                return null;
            case STRING:
                return result.isNull() ? null : result.isString() ? result.asString() : result.toString();
            case BOOLEAN:
                return result.asBoolean();
            case INTEGER:
                return result.asInt();
            case DOUBLE:
                return result.asDouble();
            default:
                return new JSObject(n, result);
        }
    }

    @Override
    public void close() {
        Object context = Handles.remove(n);
        if (context != null) {
            ((Context) context).close(true);
        }
    }
}
