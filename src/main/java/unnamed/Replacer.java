package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Regex replacement lambdas; kind selects the body. Kind 11 (LyricMatcher.stripVersionSuffix):
 * a bracketed part such as "(Live)" or "【伴奏版】" becomes a space when its text names a version,
 * other bracketed parts stay as they are.
 */
public final class Replacer implements Function1 {
    public final int kind;

    public Replacer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MatchResult match = (MatchResult) arg;
        String inner = (String) match.getGroupValues().get(1);
        // A version marker inside the brackets drops the whole bracketed part.
        if (LyricMatcher.VERSION_PATTERN.containsMatchIn(inner)) {
            return " ";
        }
        return match.getValue();
    }
}
