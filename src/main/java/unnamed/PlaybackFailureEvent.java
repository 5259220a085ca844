/*
 * Immutable record of a failed playback: media id, numeric and named error code, message, and
 * whether playback should resume. Equality, hashing and printing cover all five fields.
 */
package unnamed;

public final class PlaybackFailureEvent {
    public final String mediaId;
    public final int errorCode;
    public final String errorCodeName;
    public final String message;
    public final boolean shouldResume;

    public PlaybackFailureEvent(String mediaId, int errorCode, String errorCodeName, String message, boolean shouldResume) {
        this.mediaId = mediaId;
        this.errorCode = errorCode;
        this.errorCodeName = errorCodeName;
        this.message = message;
        this.shouldResume = shouldResume;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackFailureEvent)) return false;
        PlaybackFailureEvent event = (PlaybackFailureEvent) other;
        // mediaId and message may be null and compare null-safely, but errorCodeName is
        // dereferenced directly, so it must not be null on the receiver; a null on the other side
        // just gives false.
        return SubsonicUtils.equalsNullable(this.mediaId, event.mediaId) && this.errorCode == event.errorCode && this.errorCodeName.equals(event.errorCodeName) && SubsonicUtils.equalsNullable(this.message, event.message) && this.shouldResume == event.shouldResume;
    }

    @Override
    public final int hashCode() {
        String mediaId = this.mediaId;
        // Folds field hashes with multiplier 31 in declaration order, null strings counting 0 and
        // the flag as 1231 or 1237; errorCodeName must again be non-null.
        int i = ((mediaId == null ? 0 : mediaId.hashCode()) * 31) + this.errorCode;
        String errorCodeName = this.errorCodeName;
        int h = (i * 31) + errorCodeName.hashCode();
        String message = this.message;
        return (((h * 31) + (message != null ? message.hashCode() : 0)) * 31) + (this.shouldResume ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderFactory.concatBuilder(this.errorCode, "PlaybackFailureEvent(mediaId=", this.mediaId, ", errorCode=", ", errorCodeName=");
        Html.appendFields(sb, this.errorCodeName, ", message=", this.message, ", shouldResume=");
        sb.append(this.shouldResume);
        sb.append(")");
        return sb.toString();
    }
}
