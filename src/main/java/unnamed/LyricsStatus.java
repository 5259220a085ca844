package unnamed;

/** The lyric highlight colours the settings screen offers, in the order it cycles through them. */
public enum LyricsStatus {
    WHITE,
    MIST,
    SOFT_PINK,
    MINT,
    WARM_GOLD,
    SOFT_PURPLE
}
