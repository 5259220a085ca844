package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** kotlin.text's Matcher helpers under the names the files call; and foundation's text context-menu data collector. */
public final class MatcherUtils {
    private MatcherUtils() {
    }

    /** Kotlin's Matcher.findNext: the first match at or after from, or null. */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }

    /** foundation's collectTextContextMenuData of a node, as the first commit's TextContextMenuData. */
    public static TextContextMenuData of(androidx.compose.ui.node.DelegatableNode node) {
        return new TextContextMenuData(androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt.collectTextContextMenuData(node).getComponents());
    }
}
