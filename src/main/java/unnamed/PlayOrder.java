package unnamed;

/**
 * How the queue is played. The declaration order matters: PlaybackSession maps ordinal 2 to the
 * player's repeat-one mode and ordinal 3 to repeat-all.
 */
public enum PlayOrder {
    SEQUENTIAL,
    SHUFFLE,
    REPEAT_ONE,
    REPEAT_ALL
}
