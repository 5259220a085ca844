package unnamed;

/** Two strings joined, under the name CallbackTask case 6 calls it by. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
