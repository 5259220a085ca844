/*
 * Turns three flags into an AudioOffloadSupport, refusing secondary capabilities without primary
 * format support.
 */
package unnamed;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class FormatSupportBuilder {
    public boolean primarySupported;
    public boolean offloadGaplessEnabled;
    public boolean offloadSpatialEnabled;

    public AudioOffloadSupport build() {
        // Built when the format is supported or neither secondary flag is set; the third flag
        // feeds setIsSpeedChangeSupported. Otherwise a warning is logged and null returned, so
        // callers must handle null.
        if (this.primarySupported || (!this.offloadGaplessEnabled && !this.offloadSpatialEnabled)) {
            return new AudioOffloadSupport.Builder().setIsFormatSupported(this.primarySupported).setIsGaplessSupported(this.offloadGaplessEnabled).setIsSpeedChangeSupported(this.offloadSpatialEnabled).build();
        }
        Log.w("AudioOffloadSupport", "Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
    }
}
