package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Kotlin collection helpers (kotlin.collections.CollectionsKt).
 */
public final class ListUtils {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List drop(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** The list with one more element at the end. */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** The list followed by every element of other. */
    public static ArrayList plus(Collection collection, Iterable other) {
        // Kotlin's plus always builds an ArrayList.
        return (ArrayList) CollectionsKt.plus(collection, other);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A new ArrayList with the elements, as Kotlin's Collection.toMutableList builds it. */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    /** okhttp's toImmutableList: an unmodifiable copy. */
    public static List toUnmodifiableList(Collection collection) {
        return Collections.unmodifiableList(new ArrayList(collection));
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ListSequence asSequence(Iterable iterable) {
        return new ListSequence(iterable);
    }

    /**
     * joinToString with its defaults: mask bit 1 leaves the separator ", ", bit 2 the prefix "",
     * bit 4 the postfix "", bit 32 no transform.
     */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** coroutineScope { block }. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
