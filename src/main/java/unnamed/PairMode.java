package unnamed;

/**
 * What the phone pairing page adds: a Navidrome / OpenSubsonic server, an LX source (URL or
 * uploaded file), or a URL/API source. The ordinal picks the page's path and form.
 */
public enum PairMode {
    NAVIDROME,
    LX,
    URL_SOURCE
}
