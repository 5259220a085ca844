package unnamed;

/** Obfuscated (R8) library interface that Throwers implements; not identified: a consumer of one value. */
public interface xy {
    void accept(Object value);
}
