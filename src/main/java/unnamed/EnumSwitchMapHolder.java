/*
 * Maps ModeType ordinals to switch labels: ordinal 2 maps to 1, and every other ordinal keeps 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ModeType;

    static {
        int[] mapping = new int[ModeType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = mapping;
    }
}
