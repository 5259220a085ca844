package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/**
 * Visits the traversable nodes below this one that share its traverse key and class.
 */
fun TraversalKey.visitSubtreeIf(visitor: Consumer2) {
    val root = this as Node
    // Throws IllegalStateException with this message when the node is not attached, before any
    // traversal state is built.
    check(root.node.isAttached) { "visitSubtreeIf called on an unattached node" }
    // Explicit stack instead of recursion; the initial capacity of 16 is only a starting size.
    val childStack = ArrayVector(arrayOfNulls<Node>(16))
    val start = root.node
    val child = start.child
    // When the start node has a child link, only that child is pushed. Otherwise addChildren fills
    // the stack from the start node.
    if (child == null) {
        NodeTraversal.addChildren(childStack, start)
    } else {
        childStack.add(child)
    }
    outer@ while (true) {
        val size = childStack.size
        if (size == 0) {
            return
        }
        // Popping from the end makes the walk depth-first: the most recently pushed node is
        // visited next.
        val node = childStack.removeAt(size - 1) as Node
        // 0x40000 is the kind bit of traversable nodes
        if ((node.aggregateChildKindSet and 0x40000) != 0) {
            var current: Node? = node
            // The chain walk stops at the first detached node; nodes after it in the chain are not
            // inspected.
            while (current != null && current.isAttached) {
                if ((current.kindSet and 0x40000) != 0) {
                    var candidate: Node? = current
                    var pending: ArrayVector? = null
                    while (candidate != null) {
                        if (candidate is TraversalKey) {
                            // The visitor runs only when both the traverse key and the exact
                            // runtime class match. Any other traversable node counts as
                            // ContinueTraversal.
                            val target = if (traverseKey() == candidate.traverseKey() && javaClass == candidate.javaClass) {
                                visitor(candidate) as TraversalResult
                            } else {
                                TraversalResult.ContinueTraversal
                            }
                            if (target == TraversalResult.CancelTraversal) {
                                // Cancel ends the whole traversal at once; entries left on the
                                // stack and in pending are dropped.
                                return
                            }
                            if (target == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                // Skip moves on to the next stack entry without reaching
                                // addChildren, so this node's children are never pushed. The rest
                                // of its chain and any pending delegates are also abandoned.
                                continue@outer
                            }
                        } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegateHolderNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x40000) != 0) {
                                    // The first matching delegate is held in candidate. Once a
                                    // second one appears, both are moved into pending so they are
                                    // visited in turn.
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = ArrayVector(arrayOfNulls<Node>(16))
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                // Delegates are followed through their child links.
                                delegate = delegate.child
                            }
                            // A single matching delegate is visited in place
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached when there were zero or several matching delegates. The next
                        // candidate comes from pending, and the inner loop ends when this yields
                        // null.
                        candidate = NodeTraversal.popOrNull(pending)
                    }
                }
                current = current.child
            }
        }
        // Runs for every node not skipped, so the subtree below it is still searched.
        NodeTraversal.addChildren(childStack, node)
    }
}

/** Checks a Vorbis header's type byte and its "vorbis" signature. */
@Throws(HeaderParseException::class)
fun checkVorbisHeader(headerType: Int, parsableBuffer: ParsableBytes, out: Boolean): Boolean {
    // Seven bytes are needed: one type byte plus the six signature letters.
    if (parsableBuffer.bytesLeft() < 7) {
        // With out set, a failed check returns false instead of throwing.
        if (out) return false
        throw HeaderParseException.create(null, "too short header: ${parsableBuffer.bytesLeft()}")
    }
    // The type byte is consumed even on mismatch, so the buffer position has already moved when
    // false is returned.
    if (parsableBuffer.readUnsignedByte() != headerType) {
        if (!out) {
            throw HeaderParseException.create(null, "expected header type " + Integer.toHexString(headerType))
        }
        return false
    }
    // Short-circuiting stops reading at the first wrong letter, leaving the position partway
    // through the signature.
    if (parsableBuffer.readUnsignedByte() != 'v'.code || parsableBuffer.readUnsignedByte() != 'o'.code ||
        parsableBuffer.readUnsignedByte() != 'r'.code || parsableBuffer.readUnsignedByte() != 'b'.code ||
        parsableBuffer.readUnsignedByte() != 'i'.code || parsableBuffer.readUnsignedByte() != 's'.code
    ) {
        if (out) return false
        throw HeaderParseException.create(null, "expected characters 'vorbis'")
    }
    // On success the position is exactly seven bytes past where it started.
    return true
}

@Composable
fun SettingsContent(resolver: LxResolver, onDone: ContentSlot, onDismiss: ContentSlot) {
    SurfaceHost.handleBack(onBack = onDismiss)
    val language: AppContext = StringResources.localLanguage.current
    val scope = EffectUtils.rememberScope()
    // Seeded from the resolver only on first composition. Later changes to the resolver's values
    // are not picked up.
    var transportMode = remember { mutableStateOf(resolver.transportMode) }
    var customMirror = remember { mutableStateOf(resolver.customMirror) }
    var inProgress = remember { mutableStateOf(false) }
    var result = remember { mutableStateOf(null) }
    val controller = ComposeUtils.rememberController()

    val launch = remember { LaunchLambda(controller, null, 12) }

    EffectUtils.launchedEffect(launch, Unit)

    CloseUtils.present(
        onDismiss,
        TransitionLambda(3),
        DownloadRouteContent(language, resolver, onDone, controller, transportMode, customMirror, result, scope, onDismiss, inProgress)
    )
}

/**
 * Server type selector chip row.
 */
@Composable
fun ServerTypeSelector(
    serverType: ServerType = ServerType.NAVIDROME,
    onSelect: Consumer2,
    onComplete: Consumer2? = null,
    onDismiss: ContentSlot
) {
    val statusText = remember { mutableStateOf(null as String?) }
    val errorText = remember { mutableStateOf(null as String?) }
    // One main-looper Handler is kept across recompositions.
    val handler = remember { Handler(Looper.getMainLooper()) }
    // A new registration is built whenever any of these keys changes.
    var registration = remember(serverType, onComplete, handler, onSelect, statusText, errorText) {
        MultiBranchFunction(serverType, onComplete, handler, onSelect, statusText, errorText, 6)
    }
    EffectUtils.disposableEffect(Unit, registration)
    CloseUtils.present(onDismiss, TransitionLambda(3), ContentLambda3(statusText, serverType, onDismiss, errorText))
}

@Composable
fun PlayerSettingsPanel(
    language: AppContext,
    backgroundPlayback: Boolean,
    onBackgroundPlaybackChange: Consumer2,
    reducedMotion: Boolean,
    onReducedMotionChange: Consumer2,
    recentLimit: RecentLimit,
    onRecentLimitChange: Consumer2,
    highlightColor: LyricsStatus,
    onHighlightColorChange: Consumer2,
    highlightEffect: Boolean,
    onHighlightEffectChange: Consumer2
) {
    drawSettingItem(
        title = StringResources.pick(language, "Background Playback", "后台播放"),
        desc = if (backgroundPlayback) {
            if (language == AppContext.CHINESE) "离开咕噜音乐后继续播放" else "Keep playing after leaving Gulu Music"
        } else {
            if (language == AppContext.CHINESE) "切到后台时自动暂停" else "Pause automatically when the app goes to background"
        },
        value = if (backgroundPlayback) {
            if (language == AppContext.CHINESE) "开" else "ON"
        } else {
            if (language == AppContext.CHINESE) "关" else "OFF"
        },
        maxLines = 2,
        onClick = ToggleLambda(onBackgroundPlaybackChange, backgroundPlayback, 0)
    )
    drawSettingItem(
        title = if (language == AppContext.CHINESE) "减少动态效果" else "Reduced motion",
        desc = if (language == AppContext.CHINESE) "封面背景与黑胶保持静态，保留相同控制布局" else "Static artwork background and vinyl; keeps the same controls",
        value = if (reducedMotion) (if (language == AppContext.CHINESE) "开" else "ON") else (if (language == AppContext.CHINESE) "关" else "OFF"),
        maxLines = 2,
        onClick = ToggleLambda(onReducedMotionChange, reducedMotion, 1)
    )
    // An exhaustive when over the enum, so adding a RecentLimit entry fails to compile until a
    // label is added here.
    val recentLimitLabel = when (recentLimit) {
        RecentLimit.L50 -> "50"
        RecentLimit.L100 -> "100"
        RecentLimit.L200 -> "200"
        RecentLimit.L500 -> "500"
        RecentLimit.L1000 -> "1000"
        RecentLimit.UNLIMITED -> if (language == AppContext.CHINESE) "不限量" else "Unlimited"
    }
    drawSettingItem(
        title = if (language == AppContext.CHINESE) "最近播放数量" else "Recent playback limit",
        desc = if (language == AppContext.CHINESE) "超过数量后只删除最久的播放记录，不会删除音乐文件。" else "Oldest history is removed when the limit is exceeded; music files are never deleted.",
        value = recentLimitLabel,
        onClick = ActionLambda(RecentLimit.entries, recentLimit, onRecentLimitChange, 21)
    )
    // Exhaustive like the limit labels; each new LyricsStatus entry needs a label.
    val highlightColorLabel = when (highlightColor) {
        LyricsStatus.WHITE -> if (language == AppContext.CHINESE) "白色" else "White"
        LyricsStatus.MIST -> if (language == AppContext.CHINESE) "雾蓝" else "Mist blue"
        LyricsStatus.SOFT_PINK -> if (language == AppContext.CHINESE) "柔粉" else "Soft pink"
        LyricsStatus.MINT -> if (language == AppContext.CHINESE) "薄荷绿" else "Mint"
        LyricsStatus.WARM_GOLD -> if (language == AppContext.CHINESE) "暖金" else "Warm gold"
        LyricsStatus.SOFT_PURPLE -> if (language == AppContext.CHINESE) "柔紫" else "Soft purple"
    }
    drawSettingItem(
        title = if (language == AppContext.CHINESE) "歌词高光颜色" else "Lyrics highlight color",
        desc = if (language == AppContext.CHINESE) "当前歌词颜色 · 按 OK 切换" else "Current line color · press OK to switch",
        value = highlightColorLabel,
        onClick = ActionLambda(LyricsStatus.entries, highlightColor, onHighlightColorChange, 22)
    )
    drawSettingItem(
        title = if (language == AppContext.CHINESE) "歌词高光效果" else "Lyrics highlight effect",
        desc = if (language == AppContext.CHINESE) "当前歌词仅增强文字亮度与轻微缩放，不显示外框" else "Brighter, slightly emphasized current-line text",
        value = if (highlightEffect) {
            // The test is inverted compared with the other toggles, but it gives the same labels.
            if (language != AppContext.CHINESE) "ON" else "开"
        } else {
            if (language != AppContext.CHINESE) "OFF" else "关"
        },
        maxLines = 2,
        onClick = ToggleLambda(onHighlightEffectChange, highlightEffect, 2)
    )
}

/**
 * Provides both composition locals around the content.
 */
@Composable
fun ProvideContent(modifier: Modifier, content: ActionSlot) {
    // Starts as null under the standard policy.
    val state = remember { NullableState(null, StatePolicies.standard) }
    var onStateChange = remember { StateLambda(4, state) }
    val defaults = ArtworkContent.defaults
    val holder = ComposeHelpers.rememberHolder(KeyMapper.holderSpec)
    var mapping = KeyMapper.rememberMapping(onStateChange)
    ComposeSupport.provideAll(
        arrayOf(
            LocalProviders.mapping provides mapping,
            LocalProviders.holder provides holder
        ),
        ComposeScreenLambda(modifier, state, content, holder, onStateChange)
    )
}

/**
 * Hosts the content, providing whichever of the two composition locals is missing.
 */
@Composable
fun ScreenHost(modifier: Modifier, content: ActionSlot) {
    val hasHolder = LocalProviders.holder.current != null
    val hasMapping = LocalProviders.mapping.current != null
    // Only the missing locals are provided, so any existing provider higher up is kept.
    when {
        // Both locals are already provided, so the content is laid out directly.
        hasHolder && hasMapping -> Box(modifier, contentAlignment = Keys.boxAlignment, propagateMinConstraints = true, content = { content() })
        // The holder is already present, so only the mapping is provided.
        hasHolder -> KeyMapper.ProvideMapping(modifier, content)
        // The mapping is already present, so only the holder is provided.
        hasMapping -> ArtworkContent.ProvideHolder(modifier, content)
        else -> ProvideContent(modifier, content)
    }
}
