@file:JvmName("TabContentKt")
@file:JvmMultifileClass

package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.ParserException as HeaderParseException
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import androidx.media3.extractor.VorbisUtil
import unnamed.Language as AppContext
import unnamed.LxSourceImporter as LxResolver
import unnamed.PairMode as ServerType

/**
 * Visits the traversable nodes below this one that share its traverse key and class.
 */
fun <T : TraversableNode> T.visitSubtreeIf(visitor: (T) -> TraversableNode.Companion.TraverseDescendantsAction) {
    // compose-ui's public traverseDescendants is this walk (same key, same class, depth first)
    traverseDescendants(visitor)
}

/** Checks a Vorbis header's type byte and its "vorbis" signature. */
@Throws(HeaderParseException::class)
fun checkVorbisHeader(headerType: Int, parsableBuffer: ParsableBytes, out: Boolean): Boolean {
    // media3's public VorbisUtil.verifyVorbisHeaderCapturePattern is this check
    return VorbisUtil.verifyVorbisHeaderCapturePattern(headerType, parsableBuffer, out)
}

@Composable
fun SettingsContent(resolver: LxResolver, onDone: () -> Unit, onDismiss: () -> Unit) {
    BackHandler(onBack = onDismiss)
    val language: AppContext = LocalAppLanguage.current
    val scope = rememberCoroutineScope()
    // Seeded from the resolver only on first composition. Later changes to the resolver's values
    // are not picked up.
    var transportMode = remember { mutableStateOf(resolver.getTransportMode()) }
    var customMirror = remember { mutableStateOf(resolver.getCustomMirror()) }
    var inProgress = remember { mutableStateOf(false) }
    var result = remember { mutableStateOf<String?>(null) }
    val controller = remember { FocusRequester() }

    Dialog(
        onDismiss,
        DialogProperties(usePlatformDefaultWidth = false),
    ) {
        DownloadRouteContent(language, resolver, onDone, controller, transportMode, customMirror, result, scope, onDismiss, inProgress).invoke(currentComposer, 0)
        // The first route row takes the focus when the dialog opens.
        LaunchedEffect(Unit) { controller.requestFocus() }
    }
}

/**
 * The "Add with your phone" dialog: while it is open, PhonePairServer (MultiBranchFunction case 6)
 * serves the pairing page of the mode on the LAN address shown as a QR code (ContentLambda3 case
 * 7). A Navidrome server the phone sends goes to onServer; in the other modes the URL it sends goes
 * to onSelect, and a file it uploads (LX) goes to onComplete as an UploadFile.
 */
@Composable
fun ServerTypeSelector(
    serverType: ServerType = ServerType.NAVIDROME,
    onSelect: (String) -> Unit,
    onComplete: Consumer2? = null,
    onDismiss: () -> Unit,
    onServer: ((PairRequest) -> Unit)? = null,
) {
    val statusText = remember { mutableStateOf(null as String?) }
    val errorText = remember { mutableStateOf(null as String?) }
    // One main-looper Handler is kept across recompositions.
    val handler = remember { Handler(Looper.getMainLooper()) }
    // The page's form (PairSink kind 0), in the callers' terms.
    val onPair: (Any) -> Unit = { sent -> (sent as PairRequest).let { if (onServer != null) onServer(it) else onSelect(it.url) } }
    // A new registration is built whenever any of these keys changes.
    var registration = remember(serverType, onComplete, handler, onSelect, onServer, statusText, errorText) {
        MultiBranchFunction(serverType, onComplete, handler, onPair, statusText, errorText, 6)
    }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(registration, effect = registration as DisposableEffectScope.() -> DisposableEffectResult)
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) { ContentLambda3(statusText, serverType, onDismiss, errorText).invoke(currentComposer, 0) }
}

@Composable
fun PlayerSettingsPanel(
    language: AppContext,
    backgroundPlayback: Boolean,
    onBackgroundPlaybackChange: (Boolean) -> Unit,
    reducedMotion: Boolean,
    onReducedMotionChange: (Boolean) -> Unit,
    recentLimit: RecentLimit,
    onRecentLimitChange: (RecentLimit) -> Unit,
    highlightColor: LyricsStatus,
    onHighlightColorChange: (LyricsStatus) -> Unit,
    highlightEffect: Boolean,
    onHighlightEffectChange: (Boolean) -> Unit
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
        role = 2,
        onClick = ToggleLambda(onBackgroundPlaybackChange, backgroundPlayback, 0)
    )
    drawSettingItem(
        title = if (language == AppContext.CHINESE) "减少动态效果" else "Reduced motion",
        desc = if (language == AppContext.CHINESE) "封面背景与黑胶保持静态，保留相同控制布局" else "Static artwork background and vinyl; keeps the same controls",
        value = if (reducedMotion) (if (language == AppContext.CHINESE) "开" else "ON") else (if (language == AppContext.CHINESE) "关" else "OFF"),
        role = 2,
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
        onClick = ActionLambda(RecentLimit.entries, recentLimit, onRecentLimitChange, 21) as () -> Unit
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
        onClick = ActionLambda(LyricsStatus.entries, highlightColor, onHighlightColorChange, 22) as () -> Unit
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
        role = 2,
        onClick = ToggleLambda(onHighlightEffectChange, highlightEffect, 2)
    )
}

/**
 * Provides both composition locals around the content.
 */
@Composable
fun ProvideContent(modifier: Modifier, content: @Composable () -> Unit) {
    // foundation 1.9's ProvideDefaultPlatformTextContextMenuProviders: compose-foundation 1.8.2 has
    // no text context menu providers (its text fields show their own menu), so only the Box that
    // holds the content stays.
    Box(modifier, propagateMinConstraints = true) { content() }
}

/**
 * Hosts the content, providing whichever of the two composition locals is missing.
 */
@Composable
fun ScreenHost(modifier: Modifier, content: @Composable () -> Unit) {
    // With no provider locals in compose-foundation 1.8.2 (see ProvideContent), the content is laid
    // out directly, as when both were already provided.
    ProvideContent(modifier, content)
}
