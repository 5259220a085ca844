@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.Request

private const val DEFAULT_IMPORT_URL_EXAMPLE = "https://lx-catalog.example/lx/"

// Node kind bit of traversable modifier nodes.
private const val TRAVERSABLE_KIND = 0x40000

@Composable
fun renderFilteredSources(
    importer: LxSourceImporter,
    sources: List<LxCustomSourceRecord>,
    onSelect: (String) -> Unit,
    onClose: () -> Unit,
) {
    val catalog = remember { mutableStateOf<List<LxCatalogSource>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedCatalogSource = remember { mutableStateOf<LxCatalogSource?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val filter = remember { mutableStateOf(LxCatalogFilter.ALL) }
    val scope = rememberCoroutineScope()
    val sourcesListState = remember { LazyListState() }
    val catalogListState = remember { LazyListState() }
    val language = LocalAppLanguage.current

    // Installed keys are normalized the same way matchesRule normalizes catalog names, so the two
    // compare equal.
    val installedSourceKeys =
        remember(sources) { sources.map { normalizeSourceName(it.sourceKey) }.toSet() }
    val installedSourceUrls =
        remember(sources) {
            // Records without a URL are left out, so they can only count as installed by name.
            sources.asSequence().filter { it.sourceUrl != null }.map { it.sourceUrl!! }.toSet()
        }
    val visibleCatalog =
        catalog.value.filter { entry ->
            // Filter ordinals: 0 shows every entry, 1 only installed ones, 2 only the others.
            when (filter.value.ordinal) {
                0 -> true
                1 -> matchesRule(installedSourceKeys, installedSourceUrls, entry)
                2 -> !matchesRule(installedSourceKeys, installedSourceUrls, entry)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    BackHandler(onBack = onClose)

    // The fetch is launched in the composition scope and not awaited, so the scroll below runs
    // before any results arrive.
    LaunchedEffect(Unit) {
        runHealthCheck(scope, isLoading, errorMessage, importer, language, catalog)
        sourcesListState.scrollToItem(0)
    }
    // Each new catalog list, including the first empty one, puts the catalog list back at its top.
    LaunchedEffect(catalog.value) {
        catalogListState.scrollToItem(0)
    }

    LxSourceSheet(onClose, {}) {
        LxSourceCatalogContent(
            visibleCatalog,
            installedSourceKeys,
            installedSourceUrls,
            language,
            scope,
            importer,
            sources,
            onSelect,
            sourcesListState,
            onClose,
            isLoading,
            errorMessage,
            catalog,
            filter,
            catalogListState,
            selectedCatalogSource,
        )
    }
}

suspend fun buildRequest(options: SourceOptions): Request {
    val builder = Request.Builder()
    builder.url(options.url)
    // The body is always null, so a method that needs a body, such as POST, makes OkHttp throw
    // here.
    builder.method(options.method, null)
    val headers = Headers.Builder()
    for ((name, values) in options.headers.fields) {
        for (value in values) {
            // Each value is added as a separate header line, so a field with three values is sent
            // three times; non-ASCII values are kept rather than rejected.
            headers.addUnsafeNonAscii(name, value)
        }
    }
    // This replaces every header already on the builder with the set built above.
    builder.headers(headers.build())
    return builder.build()
}

/**
 * The first set is compared with normalized names and aliases, the second with raw URLs and mirror
 * URLs left as they are; any single hit counts as installed.
 */
fun matchesRule(routeKeys: Set<String>, installedKeys: Set<String>, rule: LxCatalogSource): Boolean {
    val names = listOf(rule.name) + rule.aliases
    val urls = listOfNotNull(rule.url) + rule.mirrorUrls
    // Names are checked before URLs, so the URL sets are only read when no name matches.
    if (names.any { routeKeys.contains(normalizeSourceName(it)) }) {
        return true
    }
    return urls.any { installedKeys.contains(it) }
}

fun visitAncestors(node: DelegatableNode, key: Any, block: (TraversableNode) -> Boolean) {
    // Unattached nodes have no parent chain to walk, so this fails at once with
    // IllegalStateException.
    check(node.node.isAttached) { "visitAncestors called on an unattached node" }
    var current: Modifier.Node? = node.node.parent
    var layoutNode: LayoutNode? = node.requireLayoutNode()
    while (layoutNode != null) {
        // Layout nodes whose chain holds no traversable node below its head are skipped whole, so
        // only chains that can match are walked.
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is TraversableNode) {
                            // Nodes whose traverseKey differs are passed over and the walk goes
                            // on; once block returns false, the whole walk ends, not just this
                            // layout node.
                            val continueTraversal = if (key == candidate.traverseKey) block(candidate) else true
                            if (!continueTraversal) return
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingNode) {
                            // Walk the delegates; a single match continues directly, more go on the stack.
                            var matches = 0
                            var delegate = candidate.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    matches++
                                    if (matches == 1) {
                                        // A lone traversable delegate is walked next in place of
                                        // its parent, so the common case never allocates the
                                        // stack.
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        // On the second match the first one is moved onto the
                                        // stack, so every delegate from then on is taken from the
                                        // stack in last-in, first-out order.
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) continue
                        }
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        // After the layout node's own chain, the walk moves to the parent layout node and starts
        // again from its tail, so nearer ancestors are always visited first.
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

fun runHealthCheck(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    importer: LxSourceImporter,
    language: AppLanguage,
    results: MutableState<List<LxCatalogSource>>,
) {
    // A fetch already running or a blank catalog URL makes this a no-op, so repeated calls never
    // start overlapping fetches.
    if (loading.value || DEFAULT_IMPORT_URL_EXAMPLE.isBlank()) return
    loading.value = true
    // The previous error is cleared before the fetch, so a stale message is not shown beside new
    // results.
    message.value = null
    scope.launch {
        try {
            results.value = importer.fetchCatalog(DEFAULT_IMPORT_URL_EXAMPLE, language)
        } catch (error: Throwable) {
            // A failed fetch keeps the earlier catalog; the message may be null if the error has
            // none.
            message.value = error.message
        } finally {
            // Loading is reset on success and failure alike, so a later call can start again.
            loading.value = false
        }
    }
}

fun visitAncestorsOfNode(node: TraversableNode, block: (TraversableNode) -> Boolean) {
    check(node.node.isAttached) { "visitAncestors called on an unattached node" }
    var current: Modifier.Node? = node.node.parent
    var layoutNode: LayoutNode? = node.requireLayoutNode()
    while (layoutNode != null) {
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is TraversableNode) {
                            val continueTraversal =
                                if (node.traverseKey == candidate.traverseKey && node.javaClass == candidate.javaClass) {
                                    block(candidate)
                                } else {
                                    true
                                }
                            if (!continueTraversal) return
                        } else if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingNode) {
                            // Walk the delegates; a single match continues directly, more go on the stack.
                            var matches = 0
                            var delegate = candidate.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) continue
                        }
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
}

@Composable
fun renderSourceInfo(
    source: LxCustomSourceRecord,
    modifier: Modifier,
    onToggle: () -> Unit,
    onRefresh: () -> Unit,
    onHealth: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().padding(start = 10.dp, top = 22.dp, end = 0.dp)) {
        val runtimeReady = source.runtimeReady
        val version = source.version
        Text(source.title, color = LxTextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            localizedText(
                "LX Custom Source" + (if (version != null) " \u00b7 v" + version else ""),
                "LX \u81ea\u5b9a\u4e49\u97f3\u6e90" + (if (version != null) " \u00b7 v" + version else ""),
            ),
            color = LxTextSecondary,
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val toggleLabel =
                if (source.enabled) {
                    localizedText("Disable", "\u505c\u7528")
                } else {
                    localizedText("Enable", "\u542f\u7528")
                }
            LxActionButton(
                text = toggleLabel,
                modifier = Modifier.weight(1f),
                highlighted = source.enabled,
                onClick = onToggle,
            )
            LxActionButton(
                text = localizedText("Source health check", "\u97f3\u6e90\u4f53\u68c0"),
                modifier = Modifier.weight(1f),
                onClick = onHealth,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            LxActionButton(
                text = localizedText("Refresh runtime", "\u5237\u65b0\u8fd0\u884c\u73af\u5883"),
                modifier = Modifier.weight(1f),
                onClick = onRefresh,
            )
            LxActionButton(
                text = localizedText("Delete", "\u5220\u9664"),
                modifier = Modifier.weight(1f),
                destructive = true,
                onClick = onDelete,
            )
        }
        Spacer(Modifier.height(28.dp))
        Text(localizedText("Runtime", "\u8fd0\u884c\u72b6\u6001"), color = LxTextSecondary, fontSize = 13.sp)
        Spacer(Modifier.height(5.dp))
        val statusLabel =
            if (runtimeReady) {
                localizedText("Ready", "\u53ef\u7528")
            } else {
                localizedText("Needs attention", "\u9700\u8981\u5904\u7406")
            }
        Text(
            statusLabel,
            color = if (runtimeReady) LxReady else LxAttention,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        // Providers and qualities sections are left out entirely when their lists are empty,
        // spacers included.
        if (source.providers.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Providers", "\u652f\u6301\u5e73\u53f0"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.providers.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        if (source.qualities.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Qualities", "\u97f3\u8d28"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.qualities.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        Spacer(Modifier.height(24.dp))
        Text(
            localizedText(
                "Playback resolver source. Catalog, search, lyrics and artwork appear only when the imported script exposes those capabilities.",
                "\u8fd9\u662f\u64ad\u653e\u89e3\u6790\u97f3\u6e90\uff1b\u53ea\u6709\u5bfc\u5165\u811a\u672c\u672c\u8eab\u63d0\u4f9b\u76f8\u5e94\u80fd\u529b\u65f6\uff0c\u624d\u4f1a\u51fa\u73b0\u76ee\u5f55\u3001\u641c\u7d22\u3001\u6b4c\u8bcd\u548c\u5c01\u9762\u3002",
            ),
            color = LxTextSecondary,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}
