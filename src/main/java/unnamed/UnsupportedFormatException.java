package unnamed;

/** The shape of the failure FragmentationFlags throws for a frame header it can't read. */
public final class UnsupportedFormatException extends Exception {
}
