package unnamed;

/** A decoder's description; the LX files read its name. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
