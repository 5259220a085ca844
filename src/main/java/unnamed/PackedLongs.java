package unnamed;

/** Equality of two packed values (a Compose Color's ULong), as AmbientArtwork compares them. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equalsLong(long first, long second) {
        return first == second;
    }
}
