package unnamed;

import androidx.compose.ui.platform.AndroidUiFrameClock;

/** The name FrameSource of the first commit's frame callback: compose-ui's AndroidUiFrameClock (a final class), held. */
public final class FrameSource {
    public final AndroidUiFrameClock real;

    public FrameSource(AndroidUiFrameClock real) {
        this.real = real;
    }
}
