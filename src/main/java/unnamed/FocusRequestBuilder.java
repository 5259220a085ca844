package unnamed;

/** The shape of Media3's AudioFocusRequestCompat.Builder as AudioFocusController fills it: its private focus gain. */
public final class FocusRequestBuilder {
    public int focusGain;
}
