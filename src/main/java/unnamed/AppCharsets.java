package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** AppCharsets.DEFAULT of the first commit's bodies: Kotlin's default charset, UTF-8. */
public final class AppCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private AppCharsets() {
    }
}
