package unnamed;

/**
 * Obfuscated (R8) library interface that Throwers implements; not identified. Shape with the one
 * member Throwers overrides: from a layout-like input (ic) it builds a kf3.
 */
public interface pa0 {
    kf3 a(ic input);
}
