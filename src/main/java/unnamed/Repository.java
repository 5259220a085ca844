package unnamed;

/** The shape of an unidentified library's value store that ValueProviderAction reads: the value at a time. */
public interface Repository {
    Object lookup(long timestamp);
}
