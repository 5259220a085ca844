package unnamed;

/** PathFillType's value as the first commit's icons name it: a NonZero (0). */
public final class pj3 {
    public static final int a = 0;

    private pj3() {
    }
}
