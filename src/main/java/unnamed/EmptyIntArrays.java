package unnamed;

public abstract class EmptyIntArrays {
    /**
     * A shared empty int array.
     */
    public final static int[] EMPTY_INTS;

    static {
        new IntStore(0);
        // Length zero means no element can be written, so sharing one instance is harmless.
        EMPTY_INTS = new int[0];
    }
}
