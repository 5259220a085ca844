package unnamed;

/** The owner OwnerHolder holds (library not identified); OwnerHolder touches no member of it. */
public interface OwnerRef {
}
