package unnamed;

/**
 * The shape of okio's private Timeout.NONE object class, as ud3 (the first commit's copy of
 * okio.Timeout) creates it; no member of it is touched.
 */
public final class td3 extends ud3 {
}
