package unnamed;

import java.util.TimeZone;
import okhttp3.internal._UtilJvmKt;

/** OkHttp's internal JVM utilities (obfuscated pp3): the client's name and the UTC time zone. */
public final class pp3 {
    public static final String clientName = _UtilJvmKt.okHttpName;
    public static final TimeZone utc = _UtilJvmKt.UTC;

    private pp3() {
    }
}
