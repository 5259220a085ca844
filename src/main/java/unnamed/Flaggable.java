package unnamed;

/** The shape of an unidentified Media3 flag that FragmentationFlags implements: whether it is set. */
public interface Flaggable {
    boolean isSet();
}
