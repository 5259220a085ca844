/*
 * Holds the settings for one audio focus request and builds the platform request object once, in
 * the constructor. On API 26 and above it builds an android AudioFocusRequest from the gain,
 * attributes, pause-when-ducked flag, listener with handler, and delayed-gain flag, and keeps the
 * listener as given. Below API 26 the request stays null, and the listener is the one the media3
 * compat builder returns for this gain and handler. Equality and hashing use the gain, duck flag,
 * listener, handler and attributes, but not the built request.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.audio.AudioFocusRequestCompat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestParams {
    /**
     * Null below API 26, where no platform request object is built.
     */
    public final Object focusRequest;
    public final int focusGain;
    public final AudioAttributes audioAttributes;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final boolean willPauseWhenDucked;
    public final Handler handler;
    /** AudioFocusController's names for focusRequest, focusListener and the attributes it was built with. */
    public final Object platformRequest;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /**
     * Set only by the PlayerAudioAttributes constructor and left null when the AudioAttributes
     * constructor is called directly.
     */
    public PlayerAudioAttributes attributes;

    /** As AudioFocusController builds it, from the attributes it holds. */
    public AudioFocusRequestParams(int i, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, PlayerAudioAttributes attributes, boolean z, boolean z2) {
        // Delegates with the wrapped media3 attributes and then keeps the wrapper, so both
        // attribute fields describe the same attributes.
        this(i, onAudioFocusChangeListener, handler, attributes.real, z, z2);
        this.attributes = attributes;
    }

    public AudioFocusRequestParams(int i, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler, AudioAttributes attributes, boolean z, boolean z2) {
        this.focusGain = i;
        this.handler = handler;
        this.audioAttributes = attributes;
        this.willPauseWhenDucked = z;
        int i2 = Build.VERSION.SDK_INT;
        if (i2 < 26) {
            // Without a platform request below API 26, this listener is the one later handed to
            // AudioManager, so it comes from the compat builder together with the handler.
            this.focusListener = new AudioFocusRequestCompat.Builder(i).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build().getOnAudioFocusChangeListener();
        } else {
            this.focusListener = onAudioFocusChangeListener;
        }
        if (i2 >= 26) {
            // The delayed-gain flag is used only here and is not stored, so two params that differ
            // only in that flag compare equal.
            this.focusRequest = new AudioFocusRequest.Builder(i).setAudioAttributes(attributes.getAudioAttributesV21().audioAttributes).setWillPauseWhenDucked(z).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).setAcceptsDelayedFocusGain(z2).build();
        } else {
            this.focusRequest = null;
        }
        // These aliases always hold the same objects as focusRequest and focusListener.
        this.platformRequest = this.focusRequest;
        this.focusChangeListener = this.focusListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The handler is compared with a direct equals call, so this instance's handler must be
        // non-null. The other fields go through Objects.equals and allow null.
        return (obj instanceof AudioFocusRequestParams) && this.focusGain == ((AudioFocusRequestParams) obj).focusGain && this.willPauseWhenDucked == ((AudioFocusRequestParams) obj).willPauseWhenDucked && Objects.equals(this.focusListener, ((AudioFocusRequestParams) obj).focusListener) && this.handler.equals(((AudioFocusRequestParams) obj).handler) && Objects.equals(this.audioAttributes, ((AudioFocusRequestParams) obj).audioAttributes);
    }

    @Override
    public final int hashCode() {
        Integer numValueOf = Integer.valueOf(this.focusGain);
        Boolean boolValueOf = Boolean.valueOf(this.willPauseWhenDucked);
        // Hashes the same five fields that equals compares, so equal params hash alike.
        return Objects.hash(numValueOf, this.focusListener, this.handler, this.audioAttributes, boolValueOf);
    }
}
