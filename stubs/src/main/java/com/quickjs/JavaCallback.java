// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

/** A Java function that scripts can call; its result goes back to the script. */
public interface JavaCallback {
    Object runCryptoFunction(JSArray args);
}
