package unnamed;

/** The shape of an unidentified library's default ParamFlags (ParamFlags.DEFAULT), with no members of its own. */
public final class DefaultParamFlags extends ParamFlags {
    public DefaultParamFlags(int paramFlagMask, boolean required, boolean optional) {
        super(paramFlagMask, required, optional);
    }
}
