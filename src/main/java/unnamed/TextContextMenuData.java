/*
 * Holder for a list of context-menu components, with a shared EMPTY instance over an empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each one after the first starts on
        // its own indented line.
        return "TextContextMenuData(components=" + IterableUtils.joinToString(this.components, "\n\t", null, null, null, 56) + ')';
    }
}
