package unnamed;

/**
 * The name LxResolver of the first commit's bodies (the LX import dialog's): the LxSourceImporter
 * (a final class), held; the bridges that take it hand on the real one.
 */
public final class LxResolver {
    public final LxSourceImporter real;

    public LxResolver(LxSourceImporter real) {
        this.real = real;
    }
}
