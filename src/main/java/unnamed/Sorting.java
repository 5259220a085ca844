package unnamed;

import java.util.Comparator;
import java.util.List;

/** The name Sorting of the first commit's bodies: Kotlin's MutableList.sortWith. */
public final class Sorting {
    private Sorting() {
    }

    public static void sortList(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
