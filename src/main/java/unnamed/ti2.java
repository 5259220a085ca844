package unnamed;

/** A packed sp TextUnit (unit type 1 in bits 32-39) as the first commit's bodies make it. */
public final class ti2 {
    private ti2() {
    }

    public static long j(int sp) {
        return BaseCacheKey.packLongFloat(0x100000000L, (float) sp);
    }
}
