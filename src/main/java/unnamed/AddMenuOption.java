/*
 * Five constants with no fields or behaviour of their own.
 */
package unnamed;

public enum AddMenuOption {
    ACTIONS,
    PLAYLISTS_ADD,
    PLAYLISTS_ADD_PLAY,
    CREATE_ADD,
    CREATE_ADD_PLAY;
}
