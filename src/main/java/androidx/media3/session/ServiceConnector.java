package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

/**
 * Media3's SessionToken for a session service, with its impl's legacy-session check. It sits in
 * Media3's package because SessionToken.isLegacySession() is package-private.
 */
public final class ServiceConnector {
    public final SessionToken token;
    public final Impl impl;

    public ServiceConnector(Context context, ComponentName serviceComponent) {
        this.token = new SessionToken(context, serviceComponent);
        this.impl = new Impl();
    }

    /** SessionToken's impl as MediaController.Builder asks it. */
    public final class Impl {
        /** True for a platform (legacy) session, whose artwork the controller loads itself. */
        public boolean isSupported() {
            return token.isLegacySession();
        }
    }
}
