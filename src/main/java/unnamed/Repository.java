package unnamed;

/**
 * The shape of an unidentified library's value store that ValueProviderAction reads: the value at a time.
 * ComposeTextPaint reads the name as ui-graphics' ShaderBrush (lookup is createShader(size) there,
 * through ShaderLazy).
 */
public interface Repository {
    Object lookup(long timestamp);
}
