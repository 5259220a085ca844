/*
 * Mirrors the seven settings of a platform AudioAttributes as plain fields and moves them between
 * three forms: a Bundle keyed by the FIELD_ constants, a platform AudioAttributes object, and this
 * class. fromBundle and fromPlatform build instances and fill any missing or version-gated value
 * with the same default DEFAULT uses. getPlatformAudioAttributes converts the other way and caches
 * its result. equals and hashCode cover the seven settings only, so two instances match whether or
 * not either has built its platform object.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

public final class AudioAttributesCompat {

  public final int contentType;
  public final int flags;
  public final int usage;
  public final int allowedCapturePolicy;
  public final int spatializationBehavior;
  public final boolean contentSpatialized;
  public final boolean hapticChannelsMuted;
  /**
   * Built by getPlatformAudioAttributes on its first call and kept after that; it stays null until
   * then and is left out of equals and hashCode.
   */
  public AudioAttributes platformAudioAttributes;

  public AudioAttributesCompat(
      int contentType,
      int flags,
      int usage,
      int allowedCapturePolicy,
      int spatializationBehavior,
      boolean contentSpatialized,
      boolean hapticChannelsMuted
  ) {
    this.contentType = contentType;
    this.flags = flags;
    this.usage = usage;
    this.allowedCapturePolicy = allowedCapturePolicy;
    this.spatializationBehavior = spatializationBehavior;
    this.contentSpatialized = contentSpatialized;
    this.hapticChannelsMuted = hapticChannelsMuted;
  }

  /**
   * Reads each setting only when its key is present, so an absent key keeps the DEFAULT value
   * rather than the 0 or false that Bundle.getInt and getBoolean return for missing keys. For
   * example, a bundle holding only key "2" mapped to 5 yields usage 5, and every other field
   * equals DEFAULT's.
   */
  public static AudioAttributesCompat fromBundle(Bundle bundle) {
    int contentType = 0;
    String contentTypeKey = FIELD_CONTENT_TYPE;
    if (bundle.containsKey(contentTypeKey)) {
      contentType = bundle.getInt(contentTypeKey);
    }

    int flags = 0;
    String flagsKey = FIELD_FLAGS;
    if (bundle.containsKey(flagsKey)) {
      flags = bundle.getInt(flagsKey);
    }

    int usage = 1;
    String usageKey = FIELD_USAGE;
    if (bundle.containsKey(usageKey)) {
      usage = bundle.getInt(usageKey);
    }

    int allowedCapturePolicy = 1;
    String capturePolicyKey = FIELD_ALLOWED_CAPTURE_POLICY;
    if (bundle.containsKey(capturePolicyKey)) {
      allowedCapturePolicy = bundle.getInt(capturePolicyKey);
    }

    int spatializationBehavior = 0;
    String spatializationKey = FIELD_SPATIALIZATION_BEHAVIOR;
    if (bundle.containsKey(spatializationKey)) {
      spatializationBehavior = bundle.getInt(spatializationKey);
    }

    boolean contentSpatialized = false;
    String contentSpatializedKey = FIELD_CONTENT_SPATIALIZED;
    if (bundle.containsKey(contentSpatializedKey)) {
      contentSpatialized = bundle.getBoolean(contentSpatializedKey);
    }

    // Starts at true to match DEFAULT, so a bundle without this key still yields muted haptics.
    boolean hapticChannelsMuted = true;
    String hapticChannelsMutedKey = FIELD_HAPTIC_CHANNELS_MUTED;
    if (bundle.containsKey(hapticChannelsMutedKey)) {
      hapticChannelsMuted = bundle.getBoolean(hapticChannelsMutedKey);
    }

    return new AudioAttributesCompat(
        contentType,
        flags,
        usage,
        allowedCapturePolicy,
        spatializationBehavior,
        contentSpatialized,
        hapticChannelsMuted);
  }

  /**
   * Copies usage, content type and flags on every SDK level; the other four settings are read only
   * where their platform getters exist.
   */
  public static AudioAttributesCompat fromPlatform(AudioAttributes attrs) {
    int usage = attrs.getUsage();
    int contentType = attrs.getContentType();
    int flags = attrs.getFlags();

    int allowedCapturePolicy = 1;
    boolean hapticChannelsMuted = true;
    // Below SDK 29, capture policy and haptic muting keep DEFAULT's 1 and true; below SDK 32, the
    // spatialization pair keeps 0 and false.
    if (Build.VERSION.SDK_INT >= 29) {
      allowedCapturePolicy = attrs.getAllowedCapturePolicy();
      hapticChannelsMuted = attrs.areHapticChannelsMuted();
    }

    int spatializationBehavior = 0;
    boolean contentSpatialized = false;
    if (Build.VERSION.SDK_INT >= 32) {
      spatializationBehavior = attrs.getSpatializationBehavior();
      contentSpatialized = attrs.isContentSpatialized();
    }

    return new AudioAttributesCompat(
        contentType,
        flags,
        usage,
        allowedCapturePolicy,
        spatializationBehavior,
        contentSpatialized,
        hapticChannelsMuted);
  }

  /**
   * Compares the seven settings and ignores the cached platform object, so an instance that has
   * built it still equals one that has not.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    AudioAttributesCompat that = (AudioAttributesCompat) other;
    return contentType == that.contentType && flags == that.flags
        && usage == that.usage && allowedCapturePolicy == that.allowedCapturePolicy
        && spatializationBehavior == that.spatializationBehavior
        && contentSpatialized == that.contentSpatialized
        && hapticChannelsMuted == that.hapticChannelsMuted;
  }

  @Override
  public final int hashCode() {
    // Folds the same seven fields that equals uses, starting at 17 and multiplying by 31, with
    // booleans mapped to 1 or 0, so equal instances hash alike.
    int result = 17;
    result = 31 * result + contentType;
    result = 31 * result + flags;
    result = 31 * result + usage;
    result = 31 * result + allowedCapturePolicy;
    result = 31 * result + spatializationBehavior;
    result = 31 * result + (contentSpatialized ? 1 : 0);
    result = 31 * result + (hapticChannelsMuted ? 1 : 0);
    return result;
  }

  /**
   * Builds the platform object from the fields on the first call, using the same SDK 29 and SDK 32
   * gates as fromPlatform, and returns the cached instance on later calls.
   */
  public final AudioAttributes getPlatformAudioAttributes() {
    AudioAttributes platformAudioAttributes = this.platformAudioAttributes;
    if (platformAudioAttributes == null) {
      AudioAttributes.Builder builder =
          new AudioAttributes.Builder()
              .setContentType(contentType)
              .setFlags(flags)
              .setUsage(usage);

      int sdk = android.os.Build.VERSION.SDK_INT;
      if (sdk >= 29) {
        // These two setters go through AndroidCompat helpers, while the SDK 32 setters are called
        // on the builder directly.
        AndroidCompat.setCapturePolicy(builder,
            allowedCapturePolicy);
        AndroidCompat.muteHaptics(builder,
            hapticChannelsMuted);
      }
      if (sdk >= 32) {
        builder.setSpatializationBehavior(
            spatializationBehavior);
        builder.setIsContentSpatialized(
            contentSpatialized);
      }
      platformAudioAttributes = builder.build();
      this.platformAudioAttributes = platformAudioAttributes;
    }
    return platformAudioAttributes;
  }

  public static final AudioAttributesCompat DEFAULT;
  public static final String FIELD_CONTENT_TYPE;
  public static final String FIELD_FLAGS;
  public static final String FIELD_USAGE;
  public static final String FIELD_ALLOWED_CAPTURE_POLICY;
  public static final String FIELD_SPATIALIZATION_BEHAVIOR;
  public static final String FIELD_CONTENT_SPATIALIZED;
  public static final String FIELD_HAPTIC_CHANNELS_MUTED;

  static {
    // Holds the fallbacks that fromBundle and fromPlatform use: content type 0, flags 0, usage 1,
    // capture policy 1, spatialization 0, not spatialized, haptics muted.
    DEFAULT = new AudioAttributesCompat(
        0, 0,
        1, 1,
        0, false,
        true);

    String utilTag = Util.DEVICE_DEBUG_INFO;

    // Each Bundle key is the field's index written in base 36, so indices 0 to 6 give the
    // one-character keys "0" through "6". Changing an index changes the stored key, and bundles
    // written under the previous key no longer read back.
    FIELD_CONTENT_TYPE = Integer.toString(0, 36);

    FIELD_FLAGS = Integer.toString(1, 36);

    FIELD_USAGE = Integer.toString(2, 36);

    FIELD_ALLOWED_CAPTURE_POLICY = Integer.toString(3, 36);

    FIELD_SPATIALIZATION_BEHAVIOR = Integer.toString(4, 36);

    FIELD_CONTENT_SPATIALIZED = Integer.toString(5, 36);

    FIELD_HAPTIC_CHANNELS_MUTED = Integer.toString(6, 36);
  }
}
