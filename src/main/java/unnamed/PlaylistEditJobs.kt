package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The playlist dialogs' jobs (ActionHandler cases 6 and 7). The continuation and kind arguments
// are what the merged lambdas were built with; they are not kept.

/** Renames a local playlist: its stored record takes the new name, then the list is shown again. */
class LocalSearch(
    private val viewModel: PlayerViewModel,
    private val playlist: PlaylistInfo,
    private val name: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val trimmed = name.trim()
        // A blank name keeps the old one.
        if (trimmed.isEmpty()) return
        val store = viewModel.playlistStore
        withContext(Dispatchers.IO) {
            synchronized(store) {
                val records = ArrayList(store.getPlaylists().map { record ->
                    record as PlaylistRecord
                    if (record.id == playlist.sourceId.remote) {
                        PlaylistRecord(record.id, trimmed, record.createdAt, System.currentTimeMillis(), record.tracks)
                    } else {
                        record
                    }
                })
                store.savePlaylists(records)
            }
        }
        viewModel.publishLocalPlaylists(viewModel.text("Playlist renamed to “$trimmed”", "歌单已重命名为「$trimmed」"))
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

/** Creates an empty local playlist with the given name. */
class CreatePlaylistJob(
    private val viewModel: PlayerViewModel,
    private val name: String,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank name falls back to a default one.
        val trimmed = name.trim().ifEmpty { viewModel.text("New playlist", "新建歌单") }
        val store = viewModel.playlistStore
        withContext(Dispatchers.IO) {
            synchronized(store) {
                val now = System.currentTimeMillis()
                val records = ArrayList<Any?>(store.getPlaylists())
                records.add(PlaylistRecord(UUID.randomUUID().toString(), trimmed, now, now, emptyList()))
                store.savePlaylists(records)
            }
        }
        viewModel.publishLocalPlaylists(viewModel.text("Created playlist “$trimmed”", "已创建歌单「$trimmed」"))
    }
}
