/*
 * Packs many orderings into one Comparator, chosen by the integer kind given at construction:
 * focus-tree position, rectangle edges, modifier order values, string suffixes, exit timestamps,
 * and fields of tracks, albums, artists and playlists. compare casts both arguments to the type
 * its kind expects, so a comparator may only see elements of that type or a ClassCastException
 * follows. The five static instances cover kinds 0 to 4; other kinds are built with the
 * constructor, and any kind outside 0 to 28 falls through to the name comparison. Descending kinds
 * swap the two arguments rather than negating a result.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import androidx.compose.ui.focus.FocusTargetNode;

public final class SortComparator implements Comparator {
    public static final SortComparator BOUNDS_ASCENDING_ORDER;
    public static final SortComparator BOUNDS_DESCENDING_ORDER;
    public static final SortComparator DEPTH_ASCENDING_ORDER;
    public static final SortComparator FOCUS_ANCESTRY_ORDER;
    public static final SortComparator TIME_ORDER;
    /**
     * Selects the branch taken in compare; it is final, so each instance keeps one ordering for
     * its whole life.
     */
    public final int kind;

    static {
        FOCUS_ANCESTRY_ORDER = new SortComparator(0);
        BOUNDS_ASCENDING_ORDER = new SortComparator(1);
        DEPTH_ASCENDING_ORDER = new SortComparator(2);
        BOUNDS_DESCENDING_ORDER = new SortComparator(3);
        TIME_ORDER = new SortComparator(4);
    }

    /**
     * Accepts any int without a range check, so an unknown kind quietly sorts by Named name.
     */
    public SortComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int which = kind;
        // Shared defaults: result serves kind 9 when the first timestamp is later, text is the
        // fallback for null strings in kinds 20 to 22, and maxValue and minusOne stand in for
        // missing numbers.
        int result = 1;
        String text = "";
        int maxValue = Integer.MAX_VALUE;
        int minusOne = -1;
        switch (which) {
            case 0:
                FocusTargetNode targetNode = (FocusTargetNode) obj;
                FocusTargetNode targetNode2 = (FocusTargetNode) obj2;
                // Focusable targets sort before non-focusable ones, and two non-focusable targets
                // tie at 0; only when both are focusable does the tree position matter.
                if (!CallDispatcher.isFocusable(targetNode) || !CallDispatcher.isFocusable(targetNode2)) {
                    if (CallDispatcher.isFocusable(targetNode)) {
                        return -1;
                    }
                    return CallDispatcher.isFocusable(targetNode2) ? 1 : 0;
                }
                // If both targets resolve to equal modifiers they share a position and tie at 0.
                FocusModifier focusModifierOf = CoroutineUtils.focusModifierOf(targetNode);
                FocusModifier focusModifierOf2 = CoroutineUtils.focusModifierOf(targetNode2);
                if (SubsonicUtils.equalsNullable(focusModifierOf, focusModifierOf2)) {
                    return 0;
                }
                // ancestor chains, root first
                ArrayList<FocusModifier> arrayList = new ArrayList<>();
                FocusModifier focusModifier = focusModifierOf;
                // Prepending while climbing through parent() leaves the topmost ancestor reached
                // at index 0 and the modifier itself last.
                while (focusModifier != null) {
                    arrayList.add(0, focusModifier);
                    focusModifier = focusModifier.parent();
                }
                ArrayList<FocusModifier> arrayList2 = new ArrayList<>();
                FocusModifier focusModifier2 = focusModifierOf2;
                while (focusModifier2 != null) {
                    arrayList2.add(0, focusModifier2);
                    focusModifier2 = focusModifier2.parent();
                }
                // min is the last index both chains have. Walking from the root, the first index
                // where the chains differ decides by the focusOrder of the two differing
                // ancestors, which hang under the same shared prefix. Example: chains [R, A, X]
                // and [R, B] differ at index 1, so the result is compareInts(A.focusOrder(),
                // B.focusOrder()).
                int min = Math.min(arrayList.size() - 1, arrayList2.size() - 1);
                if (min >= 0) {
                    int index = 0;
                    while (true) {
                        if (!SubsonicUtils.equalsNullable((FocusModifier) arrayList.get(index), (FocusModifier) arrayList2.get(index))) {
                            return CompareUtils.compareInts(arrayList.get(index).focusOrder(), arrayList2.get(index).focusOrder());
                        } else if (index == min) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Reached when no index within the shorter chain differs, such as when one
                // modifier is an ancestor of the other; the pair is logged and treated as equal.
                Logger5.error("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            // Ascending by left edge, then top, bottom and right. Float.compare gives NaN and -0.0
            // fixed places, so the order stays consistent where plain < would not.
            case 1:
                BoundsOwner boundsOwner = (BoundsOwner) obj;
                BoundsOwner boundsOwner2 = (BoundsOwner) obj2;
                Rect2 bounds = boundsOwner.bounds();
                Rect2 bounds2 = boundsOwner2.bounds();
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            compare = Float.compare(bounds.right, bounds2.right);
                            if (compare == 0) {
                                return 0;
                            }
                        }
                    }
                }
                return compare;
            case 2:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                FocusModifier focusModifier4 = (FocusModifier) obj2;
                // Arguments are swapped, so higher order comes first; example: orders 3 and 5 put
                // the 5 first. Ties fall back to hashCode ascending, so two modifiers compare
                // equal only when their hash codes also match.
                int compareInts = CompareUtils.compareInts(focusModifier4.order, focusModifier3.order);
                if (compareInts == 0) {
                    compareInts = CompareUtils.compareInts(focusModifier3.hashCode(), focusModifier4.hashCode());
                }
                return compareInts;
            case 3:
                Rect2 bounds3 = ((BoundsOwner) obj).bounds();
                Rect2 bounds4 = ((BoundsOwner) obj2).bounds();
                // Mirror image of kind 1: right edge descending, then top and bottom ascending,
                // then left descending. Example: right edges 200 and 150 put the 200 rectangle
                // first.
                int compare2 = Float.compare(bounds4.right, bounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(bounds3.top, bounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare2 == 0) {
                            compare2 = Float.compare(bounds4.left, bounds3.left);
                            if (compare2 == 0) {
                                return 0;
                            }
                        }
                    }
                }
                return compare2;
            case 4:
                // Compares the Rect2 held in each FormField's first field by top, then bottom,
                // both ascending; left and right are never read, so rectangles spanning the same
                // rows tie.
                Rect2 bounds5 = (Rect2) ((FormField) obj).first;
                Rect2 bounds6 = (Rect2) ((FormField) obj2).first;
                int compare3 = Float.compare(bounds5.top, bounds6.top);
                if (compare3 == 0) {
                    Rect2 bounds7 = (Rect2) ((FormField) obj).first;
                    Rect2 bounds8 = (Rect2) ((FormField) obj2).first;
                    compare3 = Float.compare(bounds7.bottom, bounds8.bottom);
                    if (compare3 == 0) {
                        return 0;
                    }
                }
                return compare3;
            case 5:
                // Kinds 5 and 6 are identical, both ordering by key through compareValues.
                return CoroutineUtils.compareValues(((Keyed) obj).key, ((Keyed) obj2).key);
            case 6:
                return CoroutineUtils.compareValues(((Keyed) obj).key, ((Keyed) obj2).key);
            case 7:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // getClass() forces a NullPointerException on a null value; the same idiom recurs
                // in the later branches.
                str2.getClass();
                int min2 = Math.min(str2.length(), str3.length());
                // the first four characters are not compared
                for (int pos = 4; pos < min2; pos++) {
                    char charAt = str2.charAt(pos);
                    char charAt2 = str3.charAt(pos);
                    if (charAt != charAt2) {
                        return CompareUtils.compareInts(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str2.length();
                int length2 = str3.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            case 8:
                FocusModifier focusModifier5 = (FocusModifier) obj;
                FocusModifier focusModifier6 = (FocusModifier) obj2;
                // Same as kind 2 but ascending by order, with the same hashCode tie-break.
                int compareInts2 = CompareUtils.compareInts(focusModifier5.order, focusModifier6.order);
                if (compareInts2 == 0) {
                    compareInts2 = CompareUtils.compareInts(focusModifier5.hashCode(), focusModifier6.hashCode());
                }
                return compareInts2;
            case 9:
                long timestamp = ((ApplicationExitInfo) obj).getTimestamp();
                long timestamp2 = ((ApplicationExitInfo) obj2).getTimestamp();
                // Ascending by exit timestamp; comparing with < and == avoids the overflow a
                // subtraction of two longs can produce when converted to int.
                if (timestamp < timestamp2) {
                    result = -1;
                } else if (timestamp == timestamp2) {
                    result = 0;
                }
                return result;
            case 10:
                Integer num = ((TrackInfo) obj).trackNumber;
                // A missing track number becomes Integer.MAX_VALUE, so such tracks sort last;
                // example: 3, null, 1 sorts as 1, 3, null. Kinds 11, 16, 23 and 24 do the same for
                // album year, artist album count, playlist song count and playlist duration.
                int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer num2 = ((TrackInfo) obj2).trackNumber;
                return CoroutineUtils.compareValues(intValue, num2 != null ? num2.intValue() : maxValue);
            case 11:
                Integer num3 = ((Album) obj).year;
                int intValue2 = num3 != null ? num3.intValue() : Integer.MAX_VALUE;
                Integer num4 = ((Album) obj2).year;
                return CoroutineUtils.compareValues(intValue2, num4 != null ? num4.intValue() : maxValue);
            case 12:
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language; a null title throws here. Kind 13 swaps the arguments for descending
                // titles, as kinds 18 and 26 do for artist and playlist names.
                String lowerCase = ((TrackInfo) obj).title.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String lowerCase2 = ((TrackInfo) obj2).title.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return CoroutineUtils.compareValues(lowerCase, lowerCase2);
            case 13:
                String lowerCase3 = ((TrackInfo) obj2).title.toLowerCase(Locale.ROOT);
                lowerCase3.getClass();
                String lowerCase4 = ((TrackInfo) obj).title.toLowerCase(Locale.ROOT);
                lowerCase4.getClass();
                return CoroutineUtils.compareValues(lowerCase3, lowerCase4);
            case 14:
                Integer num5 = ((TrackInfo) obj2).trackNumber;
                // Descending track number through swapped arguments, with a missing number mapped
                // to Integer.MIN_VALUE so it still lands last. Example: 3, null, 1 sorts as 3, 1,
                // null.
                int intValue3 = num5 != null ? num5.intValue() : Integer.MIN_VALUE;
                Integer num6 = ((TrackInfo) obj).trackNumber;
                return CoroutineUtils.compareValues(intValue3, num6 != null ? num6.intValue() : Integer.MIN_VALUE);
            case 15:
                Integer num7 = ((Album) obj2).year;
                // Descending year with a missing year mapped to -1, so it sorts after every
                // non-negative year but before any negative one. Kinds 19, 27 and 28 use the same
                // -1 rule for album count, song count and duration.
                int intValue4 = num7 != null ? num7.intValue() : -1;
                Integer num8 = ((Album) obj).year;
                return CoroutineUtils.compareValues(intValue4, num8 != null ? num8.intValue() : minusOne);
            case 16:
                Integer num9 = ((Artist) obj).albumCount;
                int intValue5 = num9 != null ? num9.intValue() : Integer.MAX_VALUE;
                Integer num10 = ((Artist) obj2).albumCount;
                return CoroutineUtils.compareValues(intValue5, num10 != null ? num10.intValue() : maxValue);
            case 17:
                // Artist name ascending, case-insensitive through Locale.ROOT lowercasing; a null
                // name throws.
                String lowerCase5 = ((Artist) obj).name.toLowerCase(Locale.ROOT);
                lowerCase5.getClass();
                String lowerCase6 = ((Artist) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase6.getClass();
                return CoroutineUtils.compareValues(lowerCase5, lowerCase6);
            case 18:
                String lowerCase7 = ((Artist) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase7.getClass();
                String lowerCase8 = ((Artist) obj).name.toLowerCase(Locale.ROOT);
                lowerCase8.getClass();
                return CoroutineUtils.compareValues(lowerCase7, lowerCase8);
            case 19:
                Integer num11 = ((Artist) obj2).albumCount;
                int intValue6 = num11 != null ? num11.intValue() : -1;
                Integer num12 = ((Artist) obj).albumCount;
                return CoroutineUtils.compareValues(intValue6, num12 != null ? num12.intValue() : minusOne);
            case 20:
                String str4 = ((PlaylistInfo) obj).owner;
                // A null owner compares as the empty string.
                String lowerCase9 = str4 != null ? str4.toLowerCase(Locale.ROOT) : "";
                lowerCase9.getClass();
                String str5 = ((PlaylistInfo) obj2).owner;
                // text already holds the empty-string default, so a null second owner leaves it
                // unchanged.
                if (str5 != null) {
                    text = str5.toLowerCase(Locale.ROOT);
                    text.getClass();
                }
                return CoroutineUtils.compareValues(lowerCase9, text);
            case 21:
                // This is descending and case-sensitive, and a null changed date compares as the empty
                // string. Kind 22 does the same for the created date.
                String str6 = ((PlaylistInfo) obj2).changed;
                String str7 = str6 != null ? str6 : "";
                String str8 = ((PlaylistInfo) obj).changed;
                if (str8 != null) {
                    text = str8;
                }
                // These are plain String comparisons, so the dates sort by character codes rather
                // than as parsed dates.
                return CoroutineUtils.compareValues(str7, text);
            case 22:
                String str9 = ((PlaylistInfo) obj2).created;
                String str10 = str9 != null ? str9 : "";
                String str11 = ((PlaylistInfo) obj).created;
                if (str11 != null) {
                    text = str11;
                }
                return CoroutineUtils.compareValues(str10, text);
            case 23:
                Integer num13 = ((PlaylistInfo) obj).songCount;
                int intValue7 = num13 != null ? num13.intValue() : Integer.MAX_VALUE;
                Integer num14 = ((PlaylistInfo) obj2).songCount;
                return CoroutineUtils.compareValues(intValue7, num14 != null ? num14.intValue() : maxValue);
            case 24:
                Integer num15 = ((PlaylistInfo) obj).duration;
                int intValue8 = num15 != null ? num15.intValue() : Integer.MAX_VALUE;
                Integer num16 = ((PlaylistInfo) obj2).duration;
                return CoroutineUtils.compareValues(intValue8, num16 != null ? num16.intValue() : maxValue);
            case 25:
                // Playlist name ascending, lowercased the same way as titles; a null name throws.
                String lowerCase10 = ((PlaylistInfo) obj).name.toLowerCase(Locale.ROOT);
                lowerCase10.getClass();
                String lowerCase11 = ((PlaylistInfo) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase11.getClass();
                return CoroutineUtils.compareValues(lowerCase10, lowerCase11);
            case 26:
                String lowerCase12 = ((PlaylistInfo) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase12.getClass();
                String lowerCase13 = ((PlaylistInfo) obj).name.toLowerCase(Locale.ROOT);
                lowerCase13.getClass();
                return CoroutineUtils.compareValues(lowerCase12, lowerCase13);
            case 27:
                Integer num17 = ((PlaylistInfo) obj2).songCount;
                int intValue9 = num17 != null ? num17.intValue() : -1;
                Integer num18 = ((PlaylistInfo) obj).songCount;
                return CoroutineUtils.compareValues(intValue9, num18 != null ? num18.intValue() : minusOne);
            case 28:
                Integer num19 = ((PlaylistInfo) obj2).duration;
                int intValue10 = num19 != null ? num19.intValue() : -1;
                Integer num20 = ((PlaylistInfo) obj).duration;
                return CoroutineUtils.compareValues(intValue10, num20 != null ? num20.intValue() : minusOne);
            default:
                // Any other kind, including negatives and values above 28, orders by Named name,
                // lowercased and ascending.
                String lowerCase14 = ((Named) obj).name.toLowerCase(Locale.ROOT);
                lowerCase14.getClass();
                String lowerCase15 = ((Named) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase15.getClass();
                return CoroutineUtils.compareValues(lowerCase14, lowerCase15);
        }
    }
}
