package unnamed;

/** The shape of an unidentified library's builder of Options: its timeout, spec and tag, and build. */
public final class OptionsBuilder {
    public long timeout;
    public Object spec;
    public Object tag;

    /** The int is the decompiled default-constructor marker. */
    public OptionsBuilder(int unused) {
    }

    public Options build() {
        return new Options(this);
    }
}
