package unnamed;

/** Obfuscated (R8) library type, the input of pa0.a; not identified. */
public class ic {
}
