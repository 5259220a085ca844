package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Gives paging state with the current page and page count, left and right content, entries and a
 * suspend source.
 */
public interface PlayerSnapshot {
    int getCurrentPage();

    Function1 getLeftContent();

    Map getEntries();

    int getPageCount();

    SuspendFunction2 getSource();

    Function1 getRightContent();

    void reset();
}
