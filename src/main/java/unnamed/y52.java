package unnamed;

/**
 * The shape of an unidentified piece holding the four no-argument hooks MessageDispatcher's default
 * kind runs for codes 1 to 4 (h a y53, i a z53, j an a63, k a b63), the same four PlayerEventHooks holds.
 */
public final class y52 {
    public Object h;
    public Object i;
    public Object j;
    public Object k;
}
