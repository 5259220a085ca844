@file:JvmName("TabContentKt")
@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer as RuntimeComposer

// The playlist dialogs' hosts. The first commit has the dialogs' bodies (ComposeScreenLambda case 1,
// PlaylistDialogContent, ContentLambda3 case 2, DeletePlaylistDialog) and the actions they run, but
// not the screens that open them; these are written from what the bodies capture. Each draws its
// body over a dimmed screen; Back closes it.

/** Runs a first-commit Java body (a composable lambda of the composer and its change bits) here. */
@Composable
private fun JavaBody(body: (Any?, Any?) -> Any?) {
    body(Composer.of(currentComposer), 0)
}

/**
 * A dialog's open flag as its actions close it: the focus goes back to returnFocus (the element
 * that opened it) first, while the dialog is still there; a focused element that leaves would
 * hand the focus to the rail, whose focus selects a tab.
 */
private class ClosingState(private val open: MutableState<Any?>, private val returnFocus: FocusRequester?) : MutableState<Any?> by open {
    override var value: Any?
        get() = open.value
        set(value) {
            if (value == false) returnFocus?.requestFocus()
            open.value = value
        }
}

/** A dialog's dismiss action: the focus goes back to returnFocus first (see ClosingState). */
private fun closing(returnFocus: FocusRequester?, onDismiss: () -> Unit) = Action {
    returnFocus?.requestFocus()
    onDismiss()
}

/** A dialog's body over the dimmed screen, centered; Back runs onDismiss. */
@Composable
private fun Overlay(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onDismiss)
    Box(Modifier.fillMaxSize().background(Color(0x72000000)), contentAlignment = Alignment.Center) { content() }
}

/**
 * "Delete Playlist?" (DeletePlaylistDialog's body, whose restart calls this): Cancel runs onDismiss,
 * Delete onConfirm.
 */
fun deletePlaylistDialog(name: String, onDismiss: Action, onConfirm: Action, composer: RuntimeComposer, changed: Int) = runOn(composer) {
    Overlay({ onDismiss.invoke() }) { JavaBody(DeletePlaylistDialog(name, onDismiss, onConfirm)) }
}

/** The playlists the song menus add to: the local ones, then the server's that are not read-only, one per id (as co1 lists them). */
fun editablePlaylists(state: LibraryUiState): java.util.ArrayList<Any?> {
    val seen = HashSet<Any?>()
    val playlists = java.util.ArrayList<Any?>()
    for (playlist in state.localPlaylists + state.playlists.filter { (it as PlaylistInfo).readonly != true }) {
        if (seen.add((playlist as PlaylistInfo).sourceId)) playlists.add(playlist)
    }
    return playlists
}

/**
 * The library's "+ New Playlist" (ComposeScreenLambda case 1): a name field and Create, which makes
 * an empty local playlist (ActionHandler case 7, closing the dialog); Done on the keyboard does the
 * same for a name that is not blank (ActionHandler case 8). Cancel closes it (ToggleStateAction 1).
 */
@Composable
fun NewPlaylistDialog(viewModel: PlayerViewModel, dialogOpen: MutableState<Any?>, returnFocus: FocusRequester?) {
    val open = remember(dialogOpen, returnFocus) { ClosingState(dialogOpen, returnFocus) }
    val focus = remember { lm0() }
    val name = remember { StateView.of("") }
    val busy = remember { mutableStateOf<Any?>(false) }
    val onCreate = remember(viewModel, open) { ActionHandler(viewModel, open, busy, 7) }
    val onCancel = remember(open) { ToggleStateAction({ name.value = "" }, open, 1) }
    val focusManager = bm0(LocalFocusManager.current)
    BackHandler { onCancel.invoke() }
    JavaBody(ComposeScreenLambda(onCreate, focusManager, focus, name, onCancel, 1))
    LaunchedEffect(Unit) { focus.real.requestFocus() }
}

/**
 * A song's menu (PlaylistDialogContent case 1): its actions (MultiBranchFunction case 3), the
 * playlists to add it to (SelectAction), a new playlist for it, or its details, by the page. Back
 * from a page returns to the actions, from the actions it closes the menu.
 */
@Composable
fun SongActionsDialog(
    track: TrackInfo, viewModel: PlayerViewModel, state: LibraryUiState, page: MutableState<Any?>, returnFocus: FocusRequester?, onDismiss: () -> Unit,
) {
    val listFocus = remember { CollectionCallback() }
    val nameFocus = remember { CollectionCallback() }
    val name = remember(track) { mutableStateOf<Any?>("") }
    val dismiss = remember(returnFocus, onDismiss) { closing(returnFocus, onDismiss) }
    BackHandler { if (page.value == MenuSection.ACTIONS) dismiss.invoke() else page.value = MenuSection.ACTIONS }
    JavaBody(PlaylistDialogContent(track, listFocus, viewModel, dismiss, page, editablePlaylists(state), name, nameFocus, 1))
    // A page's first element takes the focus: the name field on the new-playlist form, else the list.
    LaunchedEffect(page.value) {
        (if (page.value == MenuSection.CREATE || page.value == MenuSection.CREATE_PLAY) nameFocus else listFocus).real.requestFocus()
    }
}

/**
 * The selected songs' menu (PlaylistDialogContent case 2): Play Now, Play Later, the playlists to
 * add them to, or a new playlist for them. Back from a page returns to the actions, from the
 * actions it closes the menu (ToggleStateAction 0).
 */
@Composable
fun SelectedSongsDialog(
    tracks: java.util.ArrayList<Any?>, viewModel: PlayerViewModel, state: LibraryUiState, returnFocus: FocusRequester?, onDismiss: () -> Unit,
) {
    val page = remember { mutableStateOf<Any?>(AddMenuOption.ACTIONS) }
    val listFocus = remember { CollectionCallback() }
    val nameFocus = remember { CollectionCallback() }
    val name = remember { mutableStateOf<Any?>("") }
    val dismiss = remember(returnFocus, onDismiss) { closing(returnFocus, onDismiss) }
    val back = remember(dismiss) { ToggleStateAction(dismiss, page, 0) }
    BackHandler { back.invoke() }
    JavaBody(PlaylistDialogContent(tracks, listFocus, viewModel, dismiss, page, editablePlaylists(state), name, nameFocus, 2))
    LaunchedEffect(page.value) {
        (if (page.value == AddMenuOption.CREATE_ADD || page.value == AddMenuOption.CREATE_ADD_PLAY) nameFocus else listFocus).real.requestFocus()
    }
}

/**
 * "Add to Playlist" for tracks (PlaylistDialogContent case 3): pick an editable playlist, or name a
 * new one (where there is none, the form shows at once); either closes the dialog. Cancel closes it.
 */
@Composable
fun AddToPlaylistDialog(tracks: List<*>, viewModel: PlayerViewModel, state: LibraryUiState, returnFocus: FocusRequester?, onDismiss: () -> Unit) =
    AddToPlaylistDialog(editablePlaylists(state), returnFocus, onDismiss,
        { playlist -> viewModel.addToPlaylist(tracks, playlist as PlaylistInfo, false) },
        { playlistName -> viewModel.createPlaylistWithTracks(playlistName as String, tracks, false) })

/**
 * The same dialog over the playlists given: a playlist picked goes to onAdd, a new playlist's name
 * to onCreate (Now Playing's More actions hands them its song's actions).
 */
@Composable
fun AddToPlaylistDialog(playlists: List<*>, returnFocus: FocusRequester?, onDismiss: () -> Unit, onAdd: (Any?) -> Unit, onCreate: (Any?) -> Unit) {
    val creating = remember { mutableStateOf<Any?>(false) }
    val name = remember { mutableStateOf<Any?>("") }
    val nameFocus = remember { CollectionCallback() }
    val listFocus = remember { CollectionCallback() }
    val dismiss = remember(returnFocus, onDismiss) { closing(returnFocus, onDismiss) }
    val onSelected = remember(onAdd, dismiss) { AppLogger { playlist -> onAdd(playlist); dismiss.invoke() } }
    val onCreated = remember(onCreate, dismiss) { AppLogger { playlistName -> onCreate(playlistName); dismiss.invoke() } }
    Overlay({ dismiss.invoke() }) {
        JavaBody(PlaylistDialogContent(playlists, onSelected, creating, name, nameFocus, onCreated, dismiss, listFocus))
    }
    LaunchedEffect(creating.value, playlists.isEmpty()) {
        (if (creating.value == true || playlists.isEmpty()) nameFocus else listFocus).real.requestFocus()
    }
}

/** "Rename Playlist" (ContentLambda3 case 2): Rename hands the name to ActionHandler case 6 (a local or server rename), which closes the dialog. */
@Composable
fun RenamePlaylistDialog(playlist: PlaylistInfo, viewModel: PlayerViewModel, dialogOpen: MutableState<Any?>, returnFocus: FocusRequester?) {
    val open = remember(dialogOpen, returnFocus) { ClosingState(dialogOpen, returnFocus) }
    val focus = remember { FocusRequester() }
    val name = remember(playlist) { mutableStateOf<Any?>(playlist.name) }
    val onRename = remember(playlist, viewModel, open) { ActionHandler(viewModel, playlist, open, 6) }
    Overlay({ open.value = false }) {
        JavaBody(ContentLambda3(focus, name, { open.value = false }, onRename, 2))
    }
    LaunchedEffect(Unit) { focus.requestFocus() }
}

/** "Delete Playlist?" for a playlist: Delete removes it (ActionLambda case 7: the local store or the server), closing the dialog. */
@Composable
fun DeletePlaylistFor(playlist: PlaylistInfo, viewModel: PlayerViewModel, dialogOpen: MutableState<Any?>, returnFocus: FocusRequester?) {
    val open = remember(dialogOpen, returnFocus) { ClosingState(dialogOpen, returnFocus) }
    val onDismiss = remember(open) { Action { open.value = false } }
    val onConfirm = remember(playlist, viewModel, open) { ActionLambda(viewModel, playlist, open, 7) }
    deletePlaylistDialog(playlist.name, onDismiss, onConfirm, currentComposer, 0)
}

/**
 * A playlist of the library (the first commit's playlist page is not in the tree): Play plays its
 * songs (PlaylistPlayCoroutine), Rename and Delete open their dialogs in its place; the server's
 * read-only playlists only play. Back closes it. The caller hands the playlist as the state shows
 * it now, so a rename shows at once and a deleted playlist's actions leave with it.
 */
@Composable
fun PlaylistActionsDialog(playlist: PlaylistInfo, viewModel: PlayerViewModel, returnFocus: FocusRequester?, onClose: () -> Unit) {
    val onDismiss: () -> Unit = remember(returnFocus, onClose) { { closing(returnFocus, onClose).invoke() } }
    val renameOpen = remember(playlist.sourceId) { mutableStateOf<Any?>(false) }
    val deleteOpen = remember(playlist.sourceId) { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    val editable = playlist.sourceId.source == "gulu-local-playlist" || (playlist.readonly != true && viewModel.canEdit(playlist.sourceId.source))
    // A dialog opened from here takes this one's place; the focus waits behind it meanwhile.
    val open: (MutableState<Any?>) -> Unit = { dialog -> returnFocus?.requestFocus(); dialog.value = true }
    when {
        renameOpen.value == true -> RenamePlaylistDialog(playlist, viewModel, renameOpen, returnFocus)
        deleteOpen.value == true -> DeletePlaylistFor(playlist, viewModel, deleteOpen, returnFocus)
        else -> {
            val play = remember { FocusRequester() }
            Overlay(onDismiss) {
                Column(
                    Modifier.widthIn(max = 560.dp).background(Color(surfaceColor.toULong()), RoundedCornerShape(24.dp)).padding(28.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(playlist.name, color = Color(textColor.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    playlist.songCount?.let { Text(localized("$it songs", "$it 首歌曲"), color = Color(subtitleColor.toULong()), fontSize = 16.sp) }
                    u(localized("Play", "播放"), Modifier.focusRequester(play), false, true, false, false, null, null, null, null, null, {
                        scope.launch {
                            playPlaylist(viewModel, playlist)
                            onDismiss()
                        }
                    }, currentComposer, 0, 0, 0)
                    if (editable) {
                        u(localized("Rename", "重命名"), null, false, true, false, false, null, null, null, null, null, { open(renameOpen) }, currentComposer, 0, 0, 0)
                        u(localized("Delete", "删除"), null, false, true, true, false, null, null, null, null, null, { open(deleteOpen) }, currentComposer, 0, 0, 0)
                    }
                    u(localized("Close", "关闭"), null, false, true, false, false, null, null, null, null, null, onDismiss, currentComposer, 0, 0, 0)
                }
            }
            LaunchedEffect(Unit) { play.requestFocus() }
        }
    }
}

/**
 * Plays a playlist from its first song as a new play request: a local one's stored songs, a server
 * one's songs as getPlaylist gives them.
 */
private suspend fun playPlaylist(viewModel: PlayerViewModel, playlist: PlaylistInfo) {
    val generation = viewModel.beginPlayIntent("playlist", playlist.sourceId.remote)
    val songs = if (playlist.sourceId.source == "gulu-local-playlist") {
        viewModel.playlistStore.getPlaylist(playlist.sourceId.remote)?.songs
    } else {
        val server = viewModel.activeServer ?: return
        val credential = viewModel.activeServerId ?: return
        val result = viewModel.repository.getPlaylist(ServerAccount(server.id, server.baseUrl, server.username), credential, playlist.sourceId.remote)
        ((result as? Success)?.data as PlaylistWithSongs?)?.songs
    }
    if (songs.isNullOrEmpty()) return
    viewModel.playTracks(songs, 0, false, false, generation)
}
