package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's default text charset, UTF-8.
 */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
}
