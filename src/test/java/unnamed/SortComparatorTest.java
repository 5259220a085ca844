/*
 * Checks two orders of SortComparator, each chosen by the int passed to it, by sorting plain lists
 * given in shuffled order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortComparatorTest {
    /**
     * Only id, title and track number are set, and the rest is null, so the number alone decides
     * the order.
     */
    private static TrackInfo track(String title, Integer number) {
        return new TrackInfo(new SourceId("srv", title), title, null, null, null, null, null, null, number, null, null, null, null, null);
    }

    private static Album album(String name, Integer year) {
        return new Album(new SourceId("srv", name), name, null, null, null, null, null, year);
    }

    private static List sorted(int kind, Object... items) {
        List list = new ArrayList(Arrays.asList(items));
        list.sort(new SortComparator(kind));
        return list;
    }

    @Test
    public void tracksWithoutANumberGoLastAndNewestAlbumsFirst() {
        TrackInfo one = track("a", 1), two = track("b", 2), none = track("c", null);
        // Kind 10 sorts tracks by rising number, 1 then 2, with the unnumbered track after both.
        assertEquals(Arrays.asList(one, two, none), sorted(10, none, two, one));

        Album old = album("old", 1990), recent = album("recent", 2020), undated = album("undated", null);
        // Kind 15 sorts albums by year, newest first (2020 before 1990), with the undated album
        // last.
        assertEquals(Arrays.asList(recent, old, undated), sorted(15, old, undated, recent));
    }
}
