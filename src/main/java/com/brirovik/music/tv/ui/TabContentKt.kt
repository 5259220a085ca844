/*
 * Renders the settings area as a small string-keyed navigator: settingsSection holds "root", a
 * section name such as "lx", or a prefixed id such as "nav:<id>", and each recomposition draws the
 * one screen it selects. While the server panel state is visible, that panel replaces the whole
 * navigator. Dialog flags sit beside the navigator and their dialogs are drawn after the screen,
 * so an open dialog overlays whichever section is showing. LX sources and URL interfaces are kept
 * as snapshot state and re-read from their stores after each add or import, which also updates the
 * counts on the root screen.
 */
@file:JvmName("TabContentKt")
package com.brirovik.music.tv.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brirovik.music.tv.BrirovikApplication
import kotlinx.coroutines.Job
import java.util.LinkedHashMap
import unnamed.*
import unnamed.Language as AppContext
import unnamed.SourceHealthReport as SourceHealthResult
import unnamed.ServerFormViewModel as MainScreenUiState
import unnamed.StringResources.pick as localized
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier as SettingsRootState
import unnamed.TabContentList as SettingsRootScreen
import unnamed.drawDetailPage as NavidromeServerDetails
import unnamed.drawDetailPageWithIcon as SettingsSectionScreen
import unnamed.importSourceFile as LxImportDialog
import unnamed.renderFilteredSources as LxAddSourceDialog
import unnamed.showConfigScreen as AddSourceDialog
import unnamed.PlaybackSettingsContent as ContentSlot

@Composable
internal fun SettingsContent(
    uiState: MainScreenUiState,
    diagnosticsLog: DiagnosticsLog,
    playlistRepository: PlaylistRepository,
    resourceProvider: ResourceProvider,
    sourceImporter: LxSourceImporter,
    libraryCache: LibraryCache,
    lyricsCache: LyricsCache,
    appContext: AppContext,
    selectPlaylistDirectory: (AppContext) -> Unit,
    onSettingsPanelOpenChanged: ((RecentLimit) -> Unit)?,
    rootState: SettingsRootState,
    initialFocusRequester: FocusRequester?,
    sidebarFocusRequester: FocusRequester?,
) {
    // These three flows are collected as state, so changes to the server list, panel visibility or
    // connection-test results recompose this function.
    val navidromeServers = uiState.navidromeServers.collectAsState()
    val serverPanel = uiState.state.collectAsState()
    val serverTestState = uiState.serverTestState.collectAsState()
    val context = LocalContext.current
    // One store instance per composition, shared by the initial load, the URL import dialog and
    // the URL editor.
    val urlSourceStore = remember { UrlSourceStore(context) }
    // These lists are read once. Later changes only show up when a callback assigns a fresh list
    // to .value.
    val lxSources = remember { mutableStateOf(sourceImporter.getEntries()) }
    val urlInterfaces = remember { mutableStateOf(urlSourceStore.loadSources()) }
    val showAddSourceDialog = remember { mutableStateOf(false) }
    val showLxAddDialog = remember { mutableStateOf(false) }
    val showLxImportDialog = remember { mutableStateOf(false) }
    val showResolverDialog = remember { mutableStateOf(false) }
    // Holds the id of the current transport mode. It is re-read from sourceImporter whenever the
    // resolver dialog reports a change.
    val resolverSelection = remember { mutableStateOf(sourceImporter.getTransportMode().id) }
    val showUrlAddDialog = remember { mutableStateOf(false) }
    val showClearCacheDialog = remember { mutableStateOf(false) }
    val showDiagnostics = remember { mutableStateOf(false) }
    val unusedDialogFlag = remember { mutableStateOf(false) }
    val backgroundPlaybackEnabled = remember {
        // Falls back to true when the preference key has never been written.
        mutableStateOf(playlistRepository.preferences.getBoolean("background_playback_enabled", true))
    }
    val lyricsFontSize = remember { mutableStateOf(resourceProvider.lyricsFontSize()) }
    val lyricsLineSpacing = remember { mutableStateOf(resourceProvider.lyricsLineSpacing()) }
    val lyricsHighlightGlow = remember {
        mutableStateOf(resourceProvider.preferences.getBoolean("lyrics_highlight_glow", true))
    }
    val lyricsAlignment = remember { mutableStateOf(resourceProvider.lyricsAlignment()) }
    // This value, lastFocusedKey, selectedUrlInterfaceId and settingsSection use rememberSaveable,
    // so they survive activity recreation. The other remembered values reset to their initial
    // reads.
    val expandedServerId = rememberSaveable { mutableStateOf<String?>(null) }
    val serverPendingRemoval = remember { mutableStateOf<NavidromeServer?>(null) }
    val lastFocusedKey = rememberSaveable { mutableStateOf("") }
    val selectedUrlInterfaceId = rememberSaveable { mutableStateOf<String?>(null) }
    // Takes the values "root", "playback", "navidrome", "lx", "url" and "storage", or one of the
    // prefixes "nav:", "lx:" or "url:" followed by an item id.
    val settingsSection = rememberSaveable { mutableStateOf("root") }
    val defaultFocusRequester = remember { FocusRequester() }
    // A requester passed in by the caller wins. The local one is used only when
    // initialFocusRequester is null.
    val rootFocusRequester = initialFocusRequester ?: defaultFocusRequester
    val coroutineScope = rememberCoroutineScope()
    // This cast throws if the application context is not a BrirovikApplication.
    val application = context.applicationContext as BrirovikApplication
    // Rebuilt only when sourceImporter or diagnosticsLog changes. The cast of cacheHolder.value
    // throws a ClassCastException if it holds anything other than a MusicSearchProvider.
    val sourceHealthChecker = remember(sourceImporter, diagnosticsLog) {
        SourceHealthChecker(context.applicationContext, sourceImporter, application.cacheHolder.value as MusicSearchProvider, diagnosticsLog)
    }
    val showHealthCheckDialog = remember { mutableStateOf(false) }
    val healthCheckRunning = remember { mutableStateOf(false) }
    val healthCheckMessage = remember { mutableStateOf("") }
    val healthCheckResults = remember { mutableStateOf<List<SourceHealthResult>>(emptyList()) }
    // Keeps the running health-check job so that dismissing the health-check dialog can cancel it.
    val healthCheckJob = remember { mutableStateOf<Job?>(null) }
    val lxScrollState = rememberScrollState()
    // Focus targets of the list rows, keyed by item key
    val focusRequesters = remember { LinkedHashMap<String, FocusRequester>() }

    // Runs on every change to the server list. If the expanded server is gone, for example after
    // removal, expansion is cleared so no stale id lingers.
    LaunchedEffect(navidromeServers.value) {
        val expandedId = expandedServerId.value
        if (expandedId != null && navidromeServers.value.none { it.id == expandedId }) {
            expandedServerId.value = null
        }
    }

    // These hold what the previous effect run saw. Comparing them with the current values detects
    // a visible-to-hidden transition of the panel that happens within the same section.
    val previousSection = remember { mutableStateOf(settingsSection.value) }
    val previousPanelVisible = remember { mutableStateOf(serverPanel.value.visible) }
    LaunchedEffect(serverPanel.value.visible, settingsSection.value) {
        // Give focus back to the settings list once the server panel closes
        if (previousPanelVisible.value && !serverPanel.value.visible && previousSection.value == settingsSection.value) {
            rootFocusRequester.requestFocus()
        }
        // The snapshot is recorded after the check, so the next run compares against this run's
        // values.
        previousPanelVisible.value = serverPanel.value.visible
        previousSection.value = settingsSection.value
    }

    // Back returns straight to root from any section, including a nested "nav:", "lx:" or "url:"
    // page. The handler is disabled on root and while the server panel is open, so those back
    // presses reach outer handlers.
    BackHandler(enabled = !serverPanel.value.visible && settingsSection.value != "root") {
        settingsSection.value = "root"
    }

    // The panel's edit, test, save and close actions go straight to uiState. Closing it hides the
    // panel, and the focus effect above then refocuses the root list.
    if (serverPanel.value.visible) {
        ServerListPanel(
            serverPanel.value,
            serverTestState.value,
            uiState::updateServerName,
            uiState::updateServerUrl,
            uiState::updateServerUsername,
            uiState::updateServerPassword,
            { uiState.updateServerOption(it) },
            uiState::testServerConnection,
            uiState::saveServer,
            uiState::closeServerPanel,
            rootState,
            initialFocusRequester,
            sidebarFocusRequester,
        )
    } else {
        // A new requester is created for each section, so every section screen gets a fresh focus
        // target.
        val sectionFocusRequester = remember(settingsSection.value) { FocusRequester() }
        LaunchedEffect(settingsSection.value) {
            // Focuses the section itself only when no row key has been remembered. Otherwise the
            // next effect restores focus to that row.
            if (lastFocusedKey.value.isEmpty()) {
                sectionFocusRequester.requestFocus()
            }
        }
        // Also re-runs when the number of LX sources changes, so focus returns to the remembered
        // row after an add or import. An unknown key requests nothing.
        LaunchedEffect(settingsSection.value, lastFocusedKey.value, lxSources.value.size) {
            focusRequesters[lastFocusedKey.value]?.requestFocus()
        }
        val section = settingsSection.value
        if (section == "root") {
            SettingsRootScreen(
                rootState,
                rootFocusRequester,
                navidromeServers.value.size,
                lxSources.value.size,
                urlInterfaces.value.size,
                { settingsSection.value = "navidrome" },
                { settingsSection.value = "lx" },
                { settingsSection.value = "url" },
                { showClearCacheDialog.value = true },
                { settingsSection.value = "playback" },
                { settingsSection.value = "storage" },
                appContext,
                selectPlaylistDirectory,
                sidebarFocusRequester,
                onDiagnostics = { showDiagnostics.value = true },
            )
        } else if (section == "playback") {
            SettingsSectionScreen(
                localized(appContext, "Playback Settings", "播放设置"),
                localized(appContext, "Background · motion · history · lyrics", "后台播放 · 动效 · 最近播放 · 歌词"),
                sectionFocusRequester,
                { settingsSection.value = "root" },
                backFocusRequester = sidebarFocusRequester,
            ) {
                ContentSlot(
                    appContext,
                    playlistRepository,
                    diagnosticsLog,
                    resourceProvider,
                    onSettingsPanelOpenChanged,
                    context,
                    backgroundPlaybackEnabled,
                    lyricsFontSize,
                    lyricsAlignment,
                    lyricsLineSpacing,
                    lyricsHighlightGlow,
                )
            }
        } else if (section == "navidrome") {
            SettingsSectionScreen(
                "Navidrome",
                localized(appContext, "Servers · Library access", "服务器 · 音乐库访问"),
                sectionFocusRequester,
                { settingsSection.value = "root" },
                backFocusRequester = sidebarFocusRequester,
            ) { NavidromeSettings(appContext, uiState, navidromeServers.value, expandedServerId, settingsSection) }
        } else if (section.startsWith("nav:")) {
            // The prefix is stripped to get the id, so "nav:abc" looks up the server with id
            // "abc".
            val server = navidromeServers.value.firstOrNull { it.id == section.removePrefix("nav:") }
            // If the server no longer exists, for example after removal, the section falls back to
            // the server list. This state write during composition triggers another recomposition.
            if (server == null) settingsSection.value = "navidrome"
            else NavidromeServerDetails(server.name, "Navidrome / OpenSubsonic", sectionFocusRequester, {
                settingsSection.value = "navidrome"
            }, sidebarFocusRequester) { ServerCard(server, serverTestState.value, { uiState.editServer(server) }, { uiState.testServer(server) }, { uiState.activateServer(server) }, { uiState.setLibraryEnabled(server, !server.libraryEnabled) }, { serverPendingRemoval.value = server }, Modifier) }
        } else if (section == "lx") {
            // Only sources that are enabled, runtime-ready and have a non-blank script count
            // toward the summary.
            val enabledLx = lxSources.value.filter { it.enabled && it.runtimeReady && !it.script.isBlank() }
            // mapNotNull drops sources with no recorded overall health, so healthResults can be
            // shorter than enabledLx.
            val healthResults = enabledLx.mapNotNull { sourceImporter.getOverallHealth(it.id) }
            val recommended = healthResults.count { it == "RECOMMENDED" }
            val problematic = healthResults.count { it == "UNSTABLE" || it == "UNAVAILABLE" }
            // The first match wins. With 1 enabled source the limited-fallback text shows whatever
            // the health results are. With 3 enabled and results RECOMMENDED and UNSTABLE, the
            // text reads "3 enabled · 1 recommended · 1 unstable/unavailable".
            val summary = when {
                enabledLx.size <= 1 -> localized(appContext, "${enabledLx.size} enabled · Auto fallback is limited", "仅启用 ${enabledLx.size} 个 · 自动换源能力有限")
                healthResults.isEmpty() -> localized(appContext, "${enabledLx.size} enabled · Run a health check for route status", "已启用 ${enabledLx.size} 个 · 可运行音源体检查看状态")
                else -> localized(appContext, "${enabledLx.size} enabled · $recommended recommended · $problematic unstable/unavailable", "已启用 ${enabledLx.size} 个 · $recommended 个推荐 · $problematic 个不稳定/不可用")
            }
            // lxScrollState is remembered at the top of this function, so the list's scroll
            // position persists while moving between "lx" and "lx:" pages.
            SettingsSectionScreen(
                "LX Music",
                summary,
                sectionFocusRequester,
                { settingsSection.value = "root" },
                lxScrollState,
                sidebarFocusRequester,
            ) {
                // Receives the same health-check, resolver and dialog state that the dialogs at
                // the bottom read. Flags set from inside the list therefore open those dialogs.
                SourceListContent(
                    appContext, coroutineScope, sourceImporter, sourceHealthChecker, diagnosticsLog,
                    lxSources, focusRequesters, lastFocusedKey, settingsSection, healthCheckJob,
                    healthCheckResults, healthCheckMessage, healthCheckRunning, showHealthCheckDialog,
                    resolverSelection, showResolverDialog, showLxAddDialog, showLxImportDialog
                ).invoke(this, currentComposer, 0)
            }
        } else if (section.startsWith("lx:")) {
            val source = lxSources.value.firstOrNull { it.id == section.removePrefix("lx:") }
            if (source == null) settingsSection.value = "lx"
            else NavidromeServerDetails(source.name, localized(appContext, "LX playback resolver", "LX 播放解析源"), sectionFocusRequester, {
                settingsSection.value = "lx"
            }, sidebarFocusRequester) {
                // Shares the health-check state with the list, so a check started from a single
                // source appears in the same HealthCheckDialog and can be cancelled there.
                LxResolverPanel(
                    source, sourceImporter, diagnosticsLog, coroutineScope, appContext,
                    sourceHealthChecker, lastFocusedKey, settingsSection, lxSources, healthCheckJob,
                    healthCheckResults, healthCheckMessage, healthCheckRunning, showHealthCheckDialog
                )
            }
        } else if (section == "url") {
            SettingsSectionScreen(
                localized(appContext, "URL / API Sources", "URL / API 音源"),
                localized(appContext, "Custom interfaces", "自定义接口"),
                sectionFocusRequester,
                { settingsSection.value = "root" },
                backFocusRequester = sidebarFocusRequester,
            ) { UrlInterfaceList(appContext, urlInterfaces, selectedUrlInterfaceId, settingsSection, showUrlAddDialog) }
        } else if (section.startsWith("url:")) {
            val profile = urlInterfaces.value.firstOrNull { it.id == section.removePrefix("url:") }
            if (profile == null) settingsSection.value = "url"
            else NavidromeServerDetails(profile.name, localized(appContext, "URL / API interface", "URL / API 接口"), sectionFocusRequester, {
                settingsSection.value = "url"
            }, sidebarFocusRequester) { UrlInterfaceEditor(profile, urlSourceStore, selectedUrlInterfaceId, settingsSection, urlInterfaces) }
        } else if (section == "storage") {
            NavidromeServerDetails(
                localized(appContext, "Storage & Cache", "储存与缓存"),
                localized(appContext, "Metadata · Artwork · Lyrics", "元数据 · 封面 · 歌词"),
                sectionFocusRequester,
                { settingsSection.value = "root" },
                sidebarFocusRequester,
            ) { StorageSettings(context, appContext, libraryCache, lyricsCache, sourceImporter, diagnosticsLog) }
        }
    }
    // Each choice closes this dialog before opening the next one, so two of these dialogs never
    // show at once.
    if (showAddSourceDialog.value) {
        AddSourceDialog(
            {
                showAddSourceDialog.value = false
                uiState.openNewServerPanel()
            },
            {
                showAddSourceDialog.value = false
                showLxAddDialog.value = true
            },
            {
                showAddSourceDialog.value = false
                showUrlAddDialog.value = true
            },
            { showAddSourceDialog.value = false },
        )
    }
    if (showUrlAddDialog.value) {
        // The profile is saved first and the whole list is then reloaded from the store, so
        // urlInterfaces always mirrors what was persisted.
        UrlImportDialog(urlSourceStore, { profile ->
            urlSourceStore.save(profile)
            urlInterfaces.value = urlSourceStore.loadSources()
            showUrlAddDialog.value = false
        }) { showUrlAddDialog.value = false }
    }
    if (showResolverDialog.value) {
        // A chosen, saved or tested route re-reads the selection and keeps the dialog open; only
        // Close (or back) closes it.
        unnamed.SettingsContent(sourceImporter, {
            resolverSelection.value = sourceImporter.getTransportMode().id
        }, {
            showResolverDialog.value = false
        })
    }
    // After an add, the list is re-read from sourceImporter rather than appending the source
    // passed to the callback.
    if (showLxAddDialog.value) LxAddSourceDialog(sourceImporter, lxSources.value, { source ->
        lxSources.value = sourceImporter.getEntries()
    }) { showLxAddDialog.value = false }
    // An import refreshes the list from sourceImporter and then closes the dialog. Cancelling only
    // closes it.
    if (showLxImportDialog.value) LxImportDialog(sourceImporter, lxSources.value, { sources ->
        lxSources.value = sourceImporter.getEntries()
        showLxImportDialog.value = false
    }) { showLxImportDialog.value = false }
    if (showHealthCheckDialog.value) {
        // Dismissing cancels the job if one exists and clears the running flag, so the next check
        // starts from a clean state.
        HealthCheckDialog(healthCheckRunning.value, healthCheckMessage.value, healthCheckResults.value) {
            healthCheckJob.value?.cancel()
            healthCheckRunning.value = false
            showHealthCheckDialog.value = false
        }
    }
    if (showClearCacheDialog.value) ClearCacheDialog(diagnosticsLog, libraryCache, lyricsCache) { showClearCacheDialog.value = false }
    if (showDiagnostics.value) DiagnosticsDialog(diagnosticsLog, libraryCache, lyricsCache, appContext) { showDiagnostics.value = false }
    // The value is read into a local so the callbacks below capture a non-null server, even if the
    // state changes later.
    val pendingRemoval = serverPendingRemoval.value
    if (pendingRemoval != null) {
        // Confirming removes the server and then clears the pending value. The resulting
        // server-list update also runs the effect that drops a stale expanded id.
        RemoveServerDialog(pendingRemoval.name, {
            uiState.removeServer(pendingRemoval)
            serverPendingRemoval.value = null
        }) { serverPendingRemoval.value = null }
    }
}
