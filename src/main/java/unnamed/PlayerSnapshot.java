package unnamed;

import java.util.Map;

/**
 * Gives paging state with the current page and page count, left and right content, entries and a
 * suspend source.
 */
public interface PlayerSnapshot {
    int getCurrentPage();

    Function1Lambda getLeftContent();

    Map getEntries();

    int getPageCount();

    SuspendFunction2 getSource();

    Function1Lambda getRightContent();

    void reset();
}
