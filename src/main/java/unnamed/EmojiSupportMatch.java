/*
 * Wraps an int code as a value whose equality and hash are the code itself; toString names codes
 * 0, 1 and 2 and formats any other code, such as 7, through ComposeLaunch.wrapInt as
 * Invalid(value=…).
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int a;

    public EmojiSupportMatch(int i) {
        this.a = i;
    }

    public static String a(int i) {
        return i == 0 ? "EmojiSupportMatch.Default"
                : (i == 1 ? "EmojiSupportMatch.None"
                        : (i == 2 ? "EmojiSupportMatch.All"
                                : ComposeLaunch.wrapInt(i, "Invalid(value=", ")")));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EmojiSupportMatch) && this.a == ((EmojiSupportMatch) obj).a;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }

    @Override
    public final String toString() {
        return a(this.a);
    }
}
