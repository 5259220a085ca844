// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyExecutable;

/** A JS object. */
public class JSObject extends JSValue {
    JSObject(long contextHandle, Value value) {
        super(contextHandle, value);
    }

    /** Takes the object made by the engine into the given context. */
    public JSObject(b context, JSObject object) {
        super(context.n, object.value);
    }

    /**
     * Sets member {@code name} to a function that calls {@code callback} with the call's arguments.
     * As in QuickJS, an exception of the callback is thrown in the script as an Error with the
     * exception's message.
     */
    public JSObject b(JavaCallback callback, String name) {
        long handle = contextHandle;
        value.putMember(name, (ProxyExecutable) arguments -> {
            try {
                return callback.runCryptoFunction(new JSArray(handle, arguments));
            } catch (RuntimeException e) {
                Value thrower = QuickJSNative.context(handle).eval("js", "(message => { throw new Error(message) })");
                return thrower.execute(String.valueOf(e.getMessage()));
            }
        });
        return this;
    }
}
