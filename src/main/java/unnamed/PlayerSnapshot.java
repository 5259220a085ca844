/*
 * Describes a paged state with current page, page count, left and right content, entries, a source
 * and reset.
 */
package unnamed;

import java.util.Map;

public interface PlayerSnapshot {
    int getCurrentPage();

    AppLogger getLeftContent();

    Map getEntries();

    int getPageCount();

    SuspendFunction2 getSource();

    AppLogger getRightContent();

    void reset();
}
