package unnamed;

/** Obfuscated (R8) library interface that Throwers implements; not identified: a double-to-double function. */
public interface tl3 {
    double c(double x);
}
