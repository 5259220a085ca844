package unnamed

/**
 * Library items as the artist player names them (JellyfinItem): an artist and an album, each
 * with its info (the item itself).
 */
object LibraryItems {
    interface Artist {
        val info: unnamed.Artist
    }

    interface Album {
        val info: unnamed.Album
    }
}
