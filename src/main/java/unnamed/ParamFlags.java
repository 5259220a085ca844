/*
 * Holds two flags that must not both be true: any attempt to build an object with both set fails
 * when the constructor runs. DEFAULT has neither flag set.
 */
package unnamed;

public class ParamFlags {
    public final boolean isRequired;
    public final boolean isOptional;
    public static final DefaultParamFlags DEFAULT;

    static {
        DEFAULT = new DefaultParamFlags(-1, false, false);
        new ParamFlags(-1, true, false);
        new ParamFlags(76, false, true);
        new ParamFlags(64, false, true);
    }

    /**
     * The first argument is accepted but never stored.
     */
    public ParamFlags(final int paramFlagMask, final boolean required, final boolean optional) {
        super();
        this.isRequired = required;
        this.isOptional = optional;
        // When both flags are true, RequireUtils.fail is called with "Failed requirement." and
        // then a throw follows, so the object is never built.
        if ((required && optional ? true : false)) {
            RequireUtils.fail("Failed requirement.");
            throw null;
        }
    }
}
