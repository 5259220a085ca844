package unnamed;

/**
 * The shape of the unidentified enum whose switch map EnumSwitchMapHolder is: it has at least
 * three constants (the map sets ordinal 2), whose names the first commit does not keep.
 */
public enum ModeType {
    MODE_0,
    MODE_1,
    MODE_2
}
