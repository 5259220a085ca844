package unnamed

/** Where an item comes from: source is the server (or local store) id, remote the item's id there. */
data class SourceId(@JvmField val source: String, @JvmField val remote: String) {
    /** The source under PlaylistDialogContent's name for it. */
    @JvmField val value: String = source
    // The same, as the first commit's track rows name them: the source's type and the id there.
    @JvmField val type: String = source
    @JvmField val id: String = remote
}

/** Cover art of an item: the source that serves it and the cover id there. */
data class Artwork(@JvmField val source: String, @JvmField val cover: String) : ArtworkItem

data class Album(
    @JvmField val id: SourceId,
    @JvmField val name: String,
    @JvmField val artist: String?,
    @JvmField val artistId: String?,
    @JvmField val artwork: Artwork?,
    @JvmField val songCount: Int?,
    @JvmField val duration: Int?,
    @JvmField val year: Int?,
) : AlbumItem(artwork), LibraryItems.Album {
    override val info: Album get() = this
}

data class Artist(
    @JvmField val id: SourceId,
    @JvmField val name: String,
    @JvmField val artwork: Artwork?,
    @JvmField val albumCount: Int?,
) : LibraryItems.Artist {
    override val info: Artist get() = this
}

/** One song; duration in seconds, sampleRate in Hz, bitRate in kbit/s, as the server reports them. */
data class TrackInfo(
    @JvmField val id: SourceId,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val artistId: String?,
    @JvmField val album: String?,
    @JvmField val albumId: String?,
    @JvmField val artwork: Artwork?,
    @JvmField val duration: Int?,
    @JvmField val trackNumber: Int?,
    @JvmField val discNumber: Int?,
    @JvmField val suffix: String?,
    @JvmField val bitRate: Int?,
    @JvmField val sampleRate: Int?,
    @JvmField val bitDepth: Int?,
) {
    // The recently-played store keeps eight fields; the stream details stay unknown there.
    // The fields as the first commit's track rows name them: the id, the number shown (the track
    // number), the line under the title (the artist) and the duration in seconds.
    @JvmField val sourceId: SourceId = id
    @JvmField val displayNumber: Int? = trackNumber
    @JvmField val subtitle: String? = artist
    @JvmField val durationSeconds: Int? = duration

    constructor(id: SourceId, title: String, artist: String?, artistId: String?, album: String?, albumId: String?, artwork: Artwork?, duration: Int?) :
        this(id, title, artist, artistId, album, albumId, artwork, duration, null, null, null, null, null, null)

    /** The id under PlaylistDialogContent's name for it. */
    @JvmField val source: SourceId = id

    companion object {
        /** The track with another id and artwork, every other field kept. */
        @JvmStatic
        fun copy(track: TrackInfo, id: SourceId, artwork: Artwork?): TrackInfo = track.copy(id = id, artwork = artwork)
    }
}

/**
 * A playlist. Kotlin callers name the arguments id and isReadonly; the Java callers read the
 * fields sourceId and readonly.
 */
class PlaylistInfo(
    id: SourceId,
    @JvmField val name: String,
    @JvmField val artwork: Artwork?,
    @JvmField val songCount: Int?,
    @JvmField val duration: Int?,
    @JvmField val comment: String?,
    @JvmField val owner: String?,
    @JvmField val created: String?,
    @JvmField val changed: String?,
    @JvmField val isPublic: Boolean?,
    isReadonly: Boolean?,
) {
    @JvmField val sourceId: SourceId = id
    @JvmField val readonly: Boolean? = isReadonly
    /** The id under the name the LX catalog's loader (PlaylistTracksLoader) reads it by. */
    @JvmField val key: SourceId = id
}

data class AlbumWithSongs(@JvmField val album: Album, @JvmField val songs: List<TrackInfo>)

data class PlaylistWithSongs(@JvmField val playlist: PlaylistInfo, @JvmField val songs: List<TrackInfo>)

data class StarredResult(@JvmField val albums: List<Album>, @JvmField val artists: List<Artist>, @JvmField val songs: List<TrackInfo>)

/** A search's hits per kind; a blank query gives an empty result. */
data class SearchResult(
    @JvmField val albums: List<Album> = emptyList(),
    @JvmField val artists: List<Artist> = emptyList(),
    @JvmField val playlists: List<PlaylistInfo> = emptyList(),
    @JvmField val songs: List<TrackInfo> = emptyList(),
) {
    // Java callers pass a mask whose bits 1, 2, 4, 8 leave albums, artists, playlists, songs empty.
    constructor(albums: List<Album>?, artists: List<Artist>?, playlists: List<PlaylistInfo>?, songs: List<TrackInfo>?, mask: Int) : this(
        if (mask and 1 != 0) emptyList() else albums!!,
        if (mask and 2 != 0) emptyList() else artists!!,
        if (mask and 4 != 0) emptyList() else playlists!!,
        if (mask and 8 != 0) emptyList() else songs!!,
    )
}

/** Lyrics of one song: synced lines carry a time; language is null when unknown. */
data class LyricsResult(
    @JvmField val lines: List<LyricLine>,
    @JvmField val synced: Boolean,
    @JvmField val language: String?,
) {
    constructor(language: String?, lines: List<LyricLine>, synced: Boolean) : this(lines, synced, language)

    /** Whether a line can be the playing one (the first commit's lyric rows' name): only synced lyrics have times. */
    @JvmField val isActive: Boolean = synced

    // Java callers pass a mask whose bits 1, 2, 4 leave lines empty, synced false, language null.
    constructor(lines: List<LyricLine>?, synced: Boolean, mask: Int) : this(
        if (mask and 1 != 0) emptyList() else lines!!,
        if (mask and 2 != 0) false else synced,
        null,
    )
}
