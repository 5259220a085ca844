package unnamed;

/** The shape of an unidentified Media3 filter that FragmentationFlags implements: whether it accepts an item. */
public interface Filter {
    boolean accepts(Item item);
}
