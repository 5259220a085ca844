package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The playlist dialogs' jobs (ActionHandler cases 6 and 7). The continuation and kind arguments
// are what the merged lambdas were built with; they are not kept.

/**
 * Renames a local playlist (ActionLambda case 12: under the store's lock, the name trimmed and cut
 * to 120 characters), then shows the list again; a blank name keeps the old one.
 */
class LocalSearch(
    private val viewModel: PlayerViewModel,
    private val playlist: PlaylistInfo,
    private val name: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val renamed = withContext(Dispatchers.IO) { ActionLambda(viewModel, playlist, name, 12).invoke() as PlaylistInfo? } ?: return
        viewModel.publishLocalPlaylists(viewModel.text("Playlist renamed to “${renamed.name}”", "歌单已重命名为「${renamed.name}」"))
        viewModel.logger?.let { DiagnosticsLog.log(it, "Playlist", "RENAME local playlist=${playlist.sourceId.remote}", null, 12) }
    }
}

/** Renames a playlist of the active server through updatePlaylist.view. */
class FetchRoutine(
    private val viewModel: PlayerViewModel,
    private val playlist: PlaylistInfo,
    private val name: String,
    private val server: ConfigHolder,
    private val credential: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = ServerAccount(server.id, server.baseUrl, server.username)
        val result = viewModel.repository.updatePlaylist(account, credential, playlist.sourceId.remote, name, emptyList(), emptyList())
        // Success shows the new name in the server playlists; a failure only reports its message.
        val message = if (result is Failure2) {
            viewModel.text("Rename failed: ", "重命名失败：") + result.message
        } else {
            viewModel.renameServerPlaylist(playlist, name)
            viewModel.text("Playlist renamed to “$name”", "歌单已重命名为「$name」")
        }
        viewModel.showPlaylistActionMessage(message)
    }
}

/** Creates an empty local playlist with the given name (PlayerViewModel.createPlaylist: ActionLambda case 10). */
class CreatePlaylistJob(
    private val viewModel: PlayerViewModel,
    private val name: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank name falls back to a default one.
        val trimmed = name.trim().ifEmpty { viewModel.text("New playlist", "新建歌单") }
        viewModel.createPlaylist(trimmed, emptyList<Any?>())
    }
}
