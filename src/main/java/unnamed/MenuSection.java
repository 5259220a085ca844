/*
 * Six sections of a menu, with play variants of the playlists and create sections.
 */
package unnamed;

public enum MenuSection {
  ACTIONS,
  PLAYLISTS,
  PLAYLISTS_PLAY,
  CREATE,
  CREATE_PLAY,
  INFO;
}
