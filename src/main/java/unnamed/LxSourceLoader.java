/*
 * Two-argument suspend body that either crawls an LX repository for .js scripts (variant 0) or
 * imports one LX script from a URL (any other variant). invoke never runs the receiving instance.
 * It calls create to build a copy bound to the given scope and completion, then runs invokeSuspend
 * on that copy with Unit. Both paths accept only http or https URLs and turn any thrown error into
 * a Failure2. They log that failure at ERROR level and return a ResultCompat that holds either the
 * result or the failure. Fetching, link extraction, URL rewriting and entry building are delegated
 * to the shared LxSourceImporter.
 */
package unnamed;

import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class LxSourceLoader extends ContinuationBase implements SuspendFunction2 {
    /**
     * Set by create to the scope passed to invoke, and read back as a CoroutineScope in
     * invokeSuspend.
     */
    public Object receiver;
    /**
     * 0 selects the repository crawl; every other value takes the single-URL import branch.
     */
    public final int variant;
    public final LxSourceImporter repository;
    public final String url;

    public LxSourceLoader(final LxSourceImporter lxSourceImporter, final String s, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = lxSourceImporter;
        this.url = s;
    }

    /**
     * Both branches are identical: obj is the receiver scope and obj2 the completion, so the
     * arguments arrive in the reverse order of create's parameters.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Object invokeSuspend;
        switch (this.variant) {
            case 0: {
                invokeSuspend = ((LxSourceLoader) this.create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                invokeSuspend = ((LxSourceLoader) this.create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return invokeSuspend;
    }

    /**
     * Copies url and repository into a fresh instance and collapses any nonzero variant to 1, so a
     * copy keeps the branch of its template.
     */
    @Override
    public final Continuation create(final Continuation completion, final Object receiver) {
        final String url = this.url;
        final LxSourceImporter repository = this.repository;
        switch (this.variant) {
            case 0: {
                final LxSourceLoader loader = new LxSourceLoader(repository, url, completion, 0);
                loader.receiver = receiver;
                return loader;
            }
            default: {
                final LxSourceLoader loader = new LxSourceLoader(repository, url, completion, 1);
                loader.receiver = receiver;
                return loader;
            }
        }
    }

    /**
     * group is the resume value; throwOnFailure rethrows it if it carries a failure before any
     * work starts.
     */
    @Override
    public final Object invokeSuspend(Object group) {
        final int variant = this.variant;
        final String url = this.url;
        final LxSourceImporter repository = this.repository;
        switch (variant) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(group);
                repository.logger.log("Source", "INFO", "LX_REPO start url=" + LxSourceImporter.redactSecrets(url));
                Object result;
                try {
                    // Surrounding whitespace is trimmed first; a malformed URL throws from the URL
                    // constructor and ends up as the returned Failure2.
                    final URL startUrl = new URL(StringUtils.trim(url).toString());
                    // Any other scheme, such as ftp, is rejected before any fetch.
                    if (!"https".equals(startUrl.getProtocol()) && !"http".equals(startUrl.getProtocol())) {
                        throw new IllegalArgumentException("Use an HTTP or HTTPS LX repository URL.");
                    }
                    // visited holds page URL strings in insertion order; urlQueue is FIFO, so
                    // pages are crawled breadth-first from the start URL.
                    final LinkedHashSet<String> visited = new LinkedHashSet<String>();
                    final UrlQueue urlQueue = new UrlQueue();
                    urlQueue.addLast(startUrl);
                    final LinkedHashMap<String, ScriptEntry> linkedHashMap = new LinkedHashMap<String, ScriptEntry>();
                    int pages = 0;
                    // Crawl at most 16 pages and stop once 160 scripts are known
                    while (!urlQueue.isEmpty() && pages < 16 && linkedHashMap.size() < 160) {
                        final URL pageUrl = (URL) urlQueue.removeFirst();
                        // The visited check comes before pages is incremented, so a URL queued
                        // twice is fetched once and counts once toward the 16-page limit.
                        if (!visited.add(pageUrl.toString())) {
                            continue;
                        }
                        ++pages;
                        Object page;
                        // A failed fetch is caught per page, so one bad page does not end the
                        // crawl. It is logged as WARN with its reason cut to 300 characters and
                        // then skipped.
                        try {
                            page = repository.fetchWithFallback(pageUrl);
                        }
                        catch (final Throwable t) {
                            page = new Failure2(t);
                        }
                        final Throwable exceptionOrNull = ResultCompat.exceptionOrNull(page);
                        if (exceptionOrNull != null) {
                            final String failedUrl = LxSourceImporter.redactSecrets(pageUrl.toString());
                            final String message = exceptionOrNull.getMessage();
                            final String reason = message == null ? "" : message;
                            repository.logger.log("Network", "WARN", "LX_REPO page failed url=" + failedUrl + " reason=" + StringUtils.truncate(reason, 300));
                        }
                        // Failure2 is mapped to null here so that the cast below yields no content
                        // and the page is ignored.
                        if (page instanceof Failure2) {
                            page = null;
                        }
                        final PageContent content = (PageContent) page;
                        if (content != null) {
                            final URL location = content.url;
                            final String body = content.body;
                            // A page counts as a script only when it has a "name" field and
                            // KeyMapper.isInvalid rejects it not; every other fetched page is
                            // treated as an index.
                            if (KeyMapper.findField(body, "name") != null && !KeyMapper.isInvalid(body)) {
                                // The page itself is an LX script
                                Object parsed = KeyMapper.parseInfo(content.body);
                                // If parsing fails, info is null, so the name falls back to the
                                // file name from the URL and version and checksum stay null.
                                if (parsed instanceof Failure2) {
                                    parsed = null;
                                }
                                final LxScriptInfo info = (LxScriptInfo) parsed;
                                // Entries are keyed by the fetched content's URL, while pageText
                                // records the URL that was dequeued; a script already keyed is not
                                // replaced.
                                final String key = location.toString();
                                if (!linkedHashMap.containsKey(key)) {
                                    final String name = info != null ? info.name : LxSourceImporter.deriveFileName(location);
                                    final String pageText = pageUrl.toString();
                                    final String text = content.body;
                                    final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                                    // A leading BOM is stripped and CRLF turned into LF before
                                    // UTF-8 encoding, so copies of a script that differ only in
                                    // those bytes get the same hash.
                                    final byte[] bytes = StringTools.replace(StringUtils.removePrefix(text, "\ufeff"), "\r\n", "\n", false).getBytes(Charsets.UTF_8);
                                    final byte[] digest = instance.digest(bytes);
                                    // Hex-encode the digest of the normalized text
                                    final StringBuilder sb = new StringBuilder();
                                    // The empty-string appends add nothing. Each of SHA-256's 32
                                    // bytes becomes two lowercase hex digits, with a negative byte
                                    // printed unsigned (-1 gives "ff"), for a 64-character hash.
                                    sb.append((CharSequence) "");
                                    final int length = digest.length;
                                    int count = 0;
                                    for (int index = 0; index < length; index++) {
                                        final byte value = digest[index];
                                        count++;
                                        if (count > 1) {
                                            sb.append((CharSequence) "");
                                        }
                                        sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[] { Byte.valueOf(value) }, 1)));
                                    }
                                    sb.append((CharSequence) "");
                                    final String hash = sb.toString();
                                    final String version = info != null ? info.version : null;
                                    final String checksum = info != null ? info.checksum : null;
                                    linkedHashMap.put(key, new ScriptEntry(name, key, pageText, hash, version, checksum, 40));
                                }
                            }
                            else {
                                // The page is an index: collect script links and queue further pages
                                final Iterable links = repository.extractLinks(content.body, location);
                                // The path is lowercased first, so "/lib/Music.JS" is kept; a link
                                // whose path lacks ".js" survives only if its full text contains
                                // ".js?".
                                final ArrayList list = new ArrayList();
                                for (final Object link : links) {
                                    final URL linkUrl = (URL) link;
                                    final String path = linkUrl.getPath().toLowerCase(Locale.ROOT);
                                    if (!StringTools.endsWith(path, ".js", false)) {
                                        final String linkText = linkUrl.toString();
                                        if (!StringUtils.contains(linkText, ".js?", false)) {
                                            continue;
                                        }
                                    }
                                    list.add(link);
                                }
                                // Filtered anchor links come first and extractScriptUrls results
                                // follow; the loop below keeps the first occurrence of each URL
                                // string in that order.
                                final ArrayList candidates = ListUtils.plus(list, repository.extractScriptUrls(content.body, location));
                                final HashSet seenUrls = new HashSet();
                                final ArrayList list2 = new ArrayList();
                                final int size = candidates.size();
                                int index = 0;
                                while (index < size) {
                                    final Object candidate = candidates.get(index);
                                    index++;
                                    if (seenUrls.add(((URL) candidate).toString())) {
                                        list2.add(candidate);
                                    }
                                }
                                // At most 120 unique candidates per index page become entries.
                                // They have no hash, version or checksum, and the index page URL
                                // is their third field. Keys already present keep their earlier
                                // entry.
                                for (final URL url4 : (List<URL>) ListUtils.take(list2, 120)) {
                                    final String s3 = url4.toString();
                                    if (!linkedHashMap.containsKey(s3)) {
                                        final String fileName = LxSourceImporter.deriveFileName(url4);
                                        final String message = location.toString();
                                        linkedHashMap.put(s3, new ScriptEntry(fileName, s3, message, null, null, null, 248));
                                    }
                                }
                                // Follow-up pages come lazily from the same links through three
                                // filters: FilterSequence keeps matches when its flag is true and
                                // drops them when false. The last filter reads visited as the
                                // links are iterated, and at most 10 pages are queued per index
                                // page.
                                final IterableSequence linkSequence = new IterableSequence(1, links);
                                final UrlLambda urlLambda = new UrlLambda(location, 3);
                                final FilterSequence matching = new FilterSequence(linkSequence, true, urlLambda);
                                final SourceLambda sourceLambda = new SourceLambda(10);
                                final FilterSequence nonScripts = new FilterSequence(matching, false, sourceLambda);
                                final CollectionLambda collectionLambda = new CollectionLambda(3, visited);
                                for (final Iterator iterator = SequenceUtils.take(new FilterSequence(nonScripts, false, collectionLambda), 10).iterator(); iterator.hasNext();) {
                                    final URL nextPage = (URL) iterator.next();
                                    // Queued URLs are not marked visited until dequeued, so the
                                    // same page may be queued twice; the check after removeFirst
                                    // skips the repeat.
                                    urlQueue.addLast(nextPage);
                                }
                            }
                        }
                    }
                    // Entries are deduplicated by CallDispatcher.hashKey of their hash, keeping
                    // the first entry in discovery order for each key.
                    final Collection values = linkedHashMap.values();
                    final HashSet seenKeys = new HashSet();
                    final ArrayList unique = new ArrayList();
                    final Iterator valueIterator = values.iterator();
                    while (valueIterator.hasNext()) {
                        final Object entry = valueIterator.next();
                        if (seenKeys.add(CallDispatcher.hashKey(((ScriptEntry) entry).hash))) {
                            unique.add(entry);
                        }
                    }
                    final List raw = ListUtils.toList(unique);
                    // Grouping may merge entries, so grouped in the log is raw size minus group
                    // count. The groups are then sorted and capped at 80.
                    final List groupSources = SourceGrouper.group(raw);
                    final SortComparator sortComparator = new SortComparator(29);
                    final List sources = ListUtils.take(ListUtils.sortedWith(groupSources, new ComparatorLambda(5, sortComparator)), 80);
                    result = sources;
                    // An empty list throws, and the catch below turns that into a Failure2 that
                    // replaces the list assigned to result.
                    if (sources.isEmpty()) {
                        throw new IllegalArgumentException("No LX .js sources were discovered in this repository.");
                    }
                    final Iterator sourceIterator = sources.iterator();
                    int mirrors = 0;
                    while (sourceIterator.hasNext()) {
                        // Adds up the mirror count of every kept source for the summary log line.
                        mirrors += ((ScriptEntry) sourceIterator.next()).mirrors.size();
                    }
                    repository.logger.log("Source", "INFO", "LX_REPO discovered=" + sources.size() + " raw=" + raw.size() + " mirrors=" + mirrors + " grouped=" + (raw.size() - groupSources.size()) + " pages=" + pages);
                }
                catch (final Throwable t8) {
                    result = new Failure2(t8);
                }
                final Throwable error = ResultCompat.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    // The failure reason is cut to 700 characters; a null message is logged as an
                    // empty reason.
                    repository.logger.log("Source", "ERROR", "LX_REPO failed reason=" + StringUtils.truncate(message, 700));
                }
                return new ResultCompat(result);
            }
            default: {
                final CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ResultUtils.throwOnFailure(group);
                // Single-URL import: resolves the script text, picks the URL to record and builds
                // one source entry from them.
                repository.logger.log("Source", "INFO", "LX_IMPORT start url=" + LxSourceImporter.redactSecrets(url));
                Object result;
                try {
                    final URL url5 = new URL(StringUtils.trim(url).toString());
                    if (!"https".equals(url5.getProtocol()) && !"http".equals(url5.getProtocol())) {
                        throw new IllegalArgumentException("Use an HTTP or HTTPS LX URL.");
                    }
                    // resolveSourceFromUrl yields the resolved script URL as first and its text as
                    // second; the log reports that text's UTF-8 byte length.
                    final ValuePair resolveSource = new ValuePair(repository.resolveSourceFromUrl(url5));
                    final URL source = (URL) resolveSource.first;
                    final String sourceText = (String) resolveSource.second;
                    repository.logger.log("Source", "INFO", "LX_IMPORT resolved=" + LxSourceImporter.redactSecrets(source.toString()) + " bytes=" + sourceText.getBytes(Charsets.UTF_8).length);
                    String sourceUrl;
                    final String path = url5.getPath();
                    if (StringTools.endsWith(path, ".js", true) || StringUtils.contains(url5.toString(), ".js?", true)) {
                        final URL rawUrl = repository.rewriteToRawUrl(url5);
                        if (rawUrl != null) {
                            sourceUrl = rawUrl.toString();
                        }
                        else {
                            sourceUrl = url5.toString();
                        }
                    }
                    else {
                        sourceUrl = source.toString();
                    }
                    // The file name comes from the resolved source URL, not the URL as typed.
                    final String fileName = LxSourceImporter.deriveFileName(source);
                    result = repository.buildSourceEntry(sourceText, sourceUrl, fileName, "url");
                }
                catch (final Throwable t9) {
                    result = new Failure2(t9);
                }
                final Throwable error = ResultCompat.exceptionOrNull(result);
                if (error != null) {
                    final String message2 = error.getMessage();
                    String s = message2;
                    if (message2 == null) {
                        s = "";
                    }
                    repository.logger.log("Source", "ERROR", "LX_IMPORT failed reason=" + StringUtils.truncate(s, 700));
                }
                return new ResultCompat(result);
            }
        }
    }
}
