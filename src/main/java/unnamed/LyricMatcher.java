/*
 * Normalizes song titles and parses LRC-style lyric text. stripVersionSuffix and normalizeKey turn
 * a title into a comparison key. matchesTitle first compares the keys directly and then compares
 * them after stripping version markers, and matchesTitleRelaxed adds substring containment on top
 * of that. parseLyrics calls none of the title helpers: it reads an optional offset tag, expands
 * timestamped lines into timed entries, and falls back to the untimed lines when no timestamp
 * parses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class LyricMatcher {
    /**
     * Case-insensitive keyword alternation with no anchors or word boundaries, so it also matches
     * a keyword inside a longer word, such as mix inside remix.
     */
    public static final Regex VERSION_PATTERN = new Regex("(?i)(live|remix|mix|dj|3d|环绕|现场|伴奏|纯音乐|instrumental|acoustic|cover|demo|radio\\s*edit|edit|重制|新版|版本|版)");

    public static final String stripVersionSuffix(final String stripVersionSuffix) {
        // Rewrite bracketed parts of up to 40 characters, then drop a trailing "- live"-style suffix.
        String substring = new Regex("[\\(（\\[【]([^\\)）\\]】]{1,40})[\\)）\\]】]").replace(stripVersionSuffix, new Replacer(11));
        // Only a keyword that follows a dash or middle-dot separator at the very end of the title
        // is removed, so "Song - Live" becomes "Song " while "Live Song" is untouched. The 3d
        // alternative also swallows everything after it.
        Pattern compile = Pattern.compile("(?i)\\s*[-–—·]\\s*(live|remix|mix|dj|3d.*|现场版?|伴奏版?|纯音乐|instrumental|acoustic|cover|demo|radio\\s*edit|edit|重制版?)\\s*$");
        String replaceAll = compile.matcher(substring).replaceAll(" ");
        // Collapses the whitespace runs left by both removals before the final trim.
        Pattern compile2 = Pattern.compile("\\s+");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        return StringUtils.trim(replaceAll2).toString();
    }

    /**
     * Lowercases with the root locale so the key does not depend on the device language, then
     * deletes every punctuation, symbol and whitespace character; for example "Hello, World!"
     * becomes "helloworld".
     */
    public static final String normalizeKey(final String normalizeKey) {
        String lowerCase = normalizeKey.toLowerCase(Locale.ROOT);
        Pattern compile = Pattern.compile("[\\p{P}\\p{S}\\s]+");
        String replaceAll = compile.matcher(lowerCase).replaceAll("");
        return replaceAll;
    }

    public static final LyricsResult parseLyrics(String str) {
        Long find;
        String find2;
        Long l;
        String replace$default = StringUtils2.replace$default(str, "\r\n", "\n", false);
        // CRLF is turned into LF first and any lone CR afterwards, so LineIterator sees one line
        // per lyric line.
        String text = StringUtils.trim(replace$default.replace('\r', '\n')).toString();
        // Blank input returns an empty result before any regex runs.
        if (StringUtils.isBlank(text)) {
            return new LyricsResult(null, false, 7);
        }
        // A global [offset:...] tag shifts every timestamp, clamped to two minutes either way.
        Pattern compile = Pattern.compile("(?i)\\[offset\\s*:\\s*([+-]?\\d{1,7})]");
        Matcher matcher = compile.matcher(text);
        // Only the first offset tag found anywhere in the text counts; a value that does not parse
        // leaves the offset at 0.
        MatchResult findMatch = MatcherUtils.findMatch(matcher, 0, text);
        long offset = 0;
        if (findMatch != null && (find2 = (String) ListUtils.getOrNull(1, findMatch.getGroupValues())) != null && (l = StringUtils2.parseLongOrNull(find2)) != null) {
            offset = MathUtils.clamp(l.longValue(), -120000L, 120000L);
        }
        // Minutes take one to three digits and seconds one or two, and an optional fraction
        // follows a dot or a colon.
        Regex regex = new Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
        // The whole line must be exactly one header tag, matched case-insensitively.
        Pattern compile2 = Pattern.compile("(?i)^\\[(ar|ti|al|by|re|ve|length|offset):.*]$");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        LineIterator lines = new LineIterator(text);
        while (lines.hasNext()) {
            String line = StringUtils.trim((String) lines.next()).toString();
            if (!StringUtils.isBlank(line)) {
                // Metadata tags such as [ar:...] carry no lyric text.
                Matcher matcher2 = compile2.matcher(line);
                if (!matcher2.matches()) {
                    List list = CollectionsJvm.toList(regex.findAll(line, 0));
                    if (list.isEmpty()) {
                        // Untimed line; a line that is only a bracketed tag is skipped.
                        if (!StringUtils.startsWith(line, '[') || !StringUtils.endsWith(line, ']')) {
                            arrayList2.add(new LyricLine(null, line));
                        }
                    } else {
                        // Every stamp is removed from the line to get the lyric, so a line holding
                        // only stamps leaves blank text and adds nothing.
                        String lyric = StringUtils.trim(regex.replace(line, "")).toString();
                        if (!StringUtils.isBlank(lyric)) {
                            // One entry for each [mm:ss.xx] stamp on the line.
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                MatchResult match = (MatchResult) it2.next();
                                Long parseLongOrNull = StringUtils2.parseLongOrNull((String) match.getGroupValues().get(1));
                                // A stamp whose minutes or seconds fail to parse is skipped, while
                                // the other stamps on the same line still count.
                                if (parseLongOrNull != null) {
                                    long longValue = parseLongOrNull.longValue();
                                    Long parseLongOrNull2 = StringUtils2.parseLongOrNull((String) match.getGroupValues().get(2));
                                    if (parseLongOrNull2 != null) {
                                        long longValue2 = parseLongOrNull2.longValue();
                                        String find3 = (String) ListUtils.getOrNull(3, match.getGroupValues());
                                        // When there is no fraction group, no extra milliseconds
                                        // are added.
                                        if (find3 == null) {
                                            find3 = "";
                                        }
                                        int length = find3.length();
                                        // The fraction counts as tenths, hundredths or milliseconds by its digit count.
                                        long longValue3 = length != 0 ? length != 1 ? length != 2 ? (find = StringUtils2.parseLongOrNull(StringUtils.truncate(find3, 3))) == null ? 0L : find.longValue() : ((find = StringUtils2.parseLongOrNull(find3)) == null ? 0L : find.longValue()) * 10 : ((find = StringUtils2.parseLongOrNull(find3)) == null ? 0L : find.longValue()) * 100 : 0L;
                                        // For example, [01:23.45] with no offset gives 1*60000 +
                                        // 23*1000 + 45*10 = 83450 ms. A negative offset that pulls
                                        // a stamp below zero is clamped to 0.
                                        long time = (longValue * 60000) + (longValue2 * 1000) + longValue3 + offset;
                                        if (time < 0) {
                                            time = 0;
                                        }
                                        arrayList.add(new LyricLine(Long.valueOf(time), lyric));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When any timed entry exists, the timed entries win outright and the untimed lines are
        // dropped.
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                Long l2 = ((LyricLine) next).timeMs;
                // Dedupes on time and text together, keeping the first occurrence: the same text
                // at two different times stays, while an exact repeat is dropped.
                if (hashSet.add(new FormField(l2 != null ? l2.longValue() : -1L, ((LyricLine) next).text))) {
                    arrayList3.add(next);
                }
            }
            // Deduped entries are sorted with TimeComparator. The boolean passed here is true,
            // while both untimed paths pass false.
            return new LyricsResult(ListUtils.sortedWith(arrayList3, new TimeComparator(1)), true, 4);
        }
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            // Untimed lines dedupe on their text alone and keep their file order.
            if (hashSet2.add(((LyricLine) next2).text)) {
                arrayList4.add(next2);
            }
        }
        return new LyricsResult(arrayList4, false, 4);
    }

    /**
     * Titles made only of punctuation, symbols or spaces normalize to a blank key and never match
     * anything, not even each other.
     */
    public static final boolean sameNormalizedKey(final String s, final String s2) {
        final String normalizeKey = normalizeKey(s);
        final String normalizeKey2 = normalizeKey(s2);
        return !StringUtils.isBlank(normalizeKey) && !StringUtils.isBlank(normalizeKey2) && normalizeKey.equals(normalizeKey2);
    }

    /**
     * Applies the same normalization and blank check as sameNormalizedKey.
     */
    public static final boolean sameNormalizedText(final String s, final String s2) {
        final String normalizeKey = normalizeKey(s);
        final String normalizeKey2 = normalizeKey(s2);
        return !StringUtils.isBlank(normalizeKey) && !StringUtils.isBlank(normalizeKey2) && normalizeKey.equals(normalizeKey2);
    }

    public static final boolean matchesTitle(String stripVersionSuffix, final String s) {
        if (sameNormalizedKey(stripVersionSuffix, s)) {
            return true;
        }
        boolean bothPresent = false;
        // The parameter is reused to hold the stripped and normalized key of the first title.
        stripVersionSuffix = normalizeKey(stripVersionSuffix(stripVersionSuffix));
        final String normalizeKey = normalizeKey(stripVersionSuffix(s));
        if (!StringUtils.isBlank(stripVersionSuffix)) {
            if (!StringUtils.isBlank(normalizeKey)) {
                bothPresent = true;
            }
            if (bothPresent) {
                // When both stripped keys are nonblank, exact equality decides; otherwise the
                // method returns false.
                return stripVersionSuffix.equals(normalizeKey);
            }
        }
        return false;
    }

    /**
     * The relaxed pass of the lyrics search: besides a title match, a candidate passes when its
     * version-stripped title contains the request's version-stripped title or the other way round.
     * For example, "Song (2011 Remaster)" passes for "Song - Live".
     */
    public static final boolean matchesTitleRelaxed(final String s, final String s2) {
        if (matchesTitle(s, s2)) {
            return true;
        }
        final String base = normalizeKey(stripVersionSuffix(s));
        final String base2 = normalizeKey(stripVersionSuffix(s2));
        // Containment is checked in both directions, and only after both stripped keys are
        // nonblank, since an empty key would be contained in every string.
        return !StringUtils.isBlank(base) && !StringUtils.isBlank(base2) && (base.contains(base2) || base2.contains(base));
    }
}
