package unnamed;

/** kotlinx.coroutines' internal marker for "no value yet" of a shared flow. */
public final class CommonUtils {
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    private CommonUtils() {
    }
}
