package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name the files call. */
public final class DefaultCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private DefaultCharsets() {
    }
}
