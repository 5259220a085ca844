/*
 * Immutable options copied from a builder: a timeout, a spec and a tag.
 */
package unnamed;

public final class Options {

    public static final Options DEFAULT;

    public final long timeout;

    public final OptionSpec spec;

    public final Object tag;

    static {
        // Built once at class load, so every caller shares this one instance.
        DEFAULT = new OptionsBuilder(0).build();
    }

    public Options(OptionsBuilder optionsBuilder) {
        super();
        this.timeout = optionsBuilder.timeout;
        this.spec = (OptionSpec) optionsBuilder.spec;
        this.tag = optionsBuilder.tag;
    }
}
