/*
 * Immutable description of one playable queue entry: a required url and track plus optional
 * display labels, resolver identifiers, resolved metadata and a logical index. The mask
 * constructor and copy each use a bit mask to choose which arguments count, then pass everything
 * to the full constructor, which null-checks url and track. equals, hashCode and toString cover
 * all fourteen fields, so two entries are equal only when every field matches.
 */
package unnamed;

public final class QueueSource {

    public final String url;

    public final TrackInfo track;

    public final String artworkUrl;

    public final String qualityLabel;

    public final String playbackSourceLabel;

    public final String resolverId;

    public final String providerKey;

    public final String resolvedSourceInstanceId;

    public final String resolvedRemoteId;

    public final String resolvedTitle;

    public final String resolvedArtist;

    public final String resolvedAlbum;

    /**
     * Optional; the mask constructor drops it when bit 4096 is set.
     */
    public final Integer resolvedDurationSeconds;

    /**
     * Always null through the mask constructor; set only through the full constructor or copy.
     */
    public final Integer logicalIndex;

    /**
     * Each set mask bit replaces one argument with null: 32 resolverId, 64 providerKey, 128
     * resolvedSourceInstanceId, 256 resolvedRemoteId, 512 resolvedTitle, 1024 resolvedArtist, 2048
     * resolvedAlbum, 4096 resolvedDurationSeconds. Bits 1 to 16 change nothing here. Example: mask
     * 96 drops resolverId and providerKey whatever was passed.
     */
    public QueueSource(String url, TrackInfo track, String artworkUrl, String qualityLabel, String playbackSourceLabel, String resolverId, String providerKey, String resolvedSourceInstanceId, String resolvedRemoteId, String resolvedTitle, String resolvedArtist, String resolvedAlbum, Integer resolvedDurationSeconds, int mask) {
        this(url, track, artworkUrl, qualityLabel, playbackSourceLabel, (mask & 32) != 0 ? null : resolverId, (mask & 64) != 0 ? null : providerKey, (mask & 128) != 0 ? null : resolvedSourceInstanceId, (mask & 256) != 0 ? null : resolvedRemoteId, (mask & 512) != 0 ? null : resolvedTitle, (mask & 1024) != 0 ? null : resolvedArtist, (mask & 2048) != 0 ? null : resolvedAlbum, (mask & 4096) != 0 ? null : resolvedDurationSeconds, (Integer) null);
    }

    public QueueSource(String url, TrackInfo track, String artworkUrl, String qualityLabel, String playbackSourceLabel, String resolverId, String providerKey, String resolvedSourceInstanceId, String resolvedRemoteId, String resolvedTitle, String resolvedArtist, String resolvedAlbum, Integer resolvedDurationSeconds, Integer logicalIndex) {
        // url and track must be non-null, since getClass throws NullPointerException; every other
        // field may be null.
        url.getClass();
        track.getClass();
        this.url = url;
        this.track = track;
        this.artworkUrl = artworkUrl;
        this.qualityLabel = qualityLabel;
        this.playbackSourceLabel = playbackSourceLabel;
        this.resolverId = resolverId;
        this.providerKey = providerKey;
        this.resolvedSourceInstanceId = resolvedSourceInstanceId;
        this.resolvedRemoteId = resolvedRemoteId;
        this.resolvedTitle = resolvedTitle;
        this.resolvedArtist = resolvedArtist;
        this.resolvedAlbum = resolvedAlbum;
        this.resolvedDurationSeconds = resolvedDurationSeconds;
        this.logicalIndex = logicalIndex;
    }

    /**
     * A set bit keeps the old value and ignores the argument: 1 url, 4 artworkUrl, 8 qualityLabel,
     * 8192 logicalIndex; all other fields always come from queueSource. Example: mask 12 keeps
     * artworkUrl and qualityLabel and takes url and logicalIndex from the arguments.
     */
    public static QueueSource copy(QueueSource queueSource, String url, String artworkUrl, String qualityLabel, Integer logicalIndex, int mask) {
        if ((mask & 1) != 0) {
            url = queueSource.url;
        }
        // url is settled first so the null check below sees the value actually used.
        String newUrl = url;
        TrackInfo track = queueSource.track;
        String newArtworkUrl = (mask & 4) != 0 ? queueSource.artworkUrl : artworkUrl;
        String newQualityLabel = (mask & 8) != 0 ? queueSource.qualityLabel : qualityLabel;
        String playbackSourceLabel = queueSource.playbackSourceLabel;
        String resolverId = queueSource.resolverId;
        String providerKey = queueSource.providerKey;
        String resolvedSourceInstanceId = queueSource.resolvedSourceInstanceId;
        String resolvedRemoteId = queueSource.resolvedRemoteId;
        String resolvedTitle = queueSource.resolvedTitle;
        String resolvedArtist = queueSource.resolvedArtist;
        String resolvedAlbum = queueSource.resolvedAlbum;
        Integer resolvedDurationSeconds = queueSource.resolvedDurationSeconds;
        // Resolver and resolved fields can never be changed through copy.
        Integer newLogicalIndex = (mask & 8192) != 0 ? queueSource.logicalIndex : logicalIndex;
        queueSource.getClass();
        // With bit 1 clear, a null url argument throws here.
        newUrl.getClass();
        track.getClass();
        return new QueueSource(newUrl, track, newArtworkUrl, newQualityLabel, playbackSourceLabel, resolverId, providerKey, resolvedSourceInstanceId, resolvedRemoteId, resolvedTitle, resolvedArtist, resolvedAlbum, resolvedDurationSeconds, newLogicalIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof accepts exactly QueueSource instances.
        if (!(other instanceof QueueSource)) {
            return false;
        }
        QueueSource queueSource = (QueueSource) other;
        // Null-tolerant comparison of the same fourteen fields that hashCode combines.
        return SubsonicUtils.equalsNullable(this.url, queueSource.url) && SubsonicUtils.equalsNullable(this.track, queueSource.track) && SubsonicUtils.equalsNullable(this.artworkUrl, queueSource.artworkUrl) && SubsonicUtils.equalsNullable(this.qualityLabel, queueSource.qualityLabel) && SubsonicUtils.equalsNullable(this.playbackSourceLabel, queueSource.playbackSourceLabel) && SubsonicUtils.equalsNullable(this.resolverId, queueSource.resolverId) && SubsonicUtils.equalsNullable(this.providerKey, queueSource.providerKey) && SubsonicUtils.equalsNullable(this.resolvedSourceInstanceId, queueSource.resolvedSourceInstanceId) && SubsonicUtils.equalsNullable(this.resolvedRemoteId, queueSource.resolvedRemoteId) && SubsonicUtils.equalsNullable(this.resolvedTitle, queueSource.resolvedTitle) && SubsonicUtils.equalsNullable(this.resolvedArtist, queueSource.resolvedArtist) && SubsonicUtils.equalsNullable(this.resolvedAlbum, queueSource.resolvedAlbum) && SubsonicUtils.equalsNullable(this.resolvedDurationSeconds, queueSource.resolvedDurationSeconds) && SubsonicUtils.equalsNullable(this.logicalIndex, queueSource.logicalIndex);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain seeded with url then track, dereferenced directly because the
        // constructor requires them; each null optional field adds 0, and int overflow simply
        // wraps.
        int result = (this.track.hashCode() + (this.url.hashCode() * 31)) * 31;
        String artworkUrl = this.artworkUrl;
        result = (result + (artworkUrl == null ? 0 : artworkUrl.hashCode())) * 31;
        String qualityLabel = this.qualityLabel;
        result = (result + (qualityLabel == null ? 0 : qualityLabel.hashCode())) * 31;
        String playbackSourceLabel = this.playbackSourceLabel;
        result = (result + (playbackSourceLabel == null ? 0 : playbackSourceLabel.hashCode())) * 31;
        String resolverId = this.resolverId;
        result = (result + (resolverId == null ? 0 : resolverId.hashCode())) * 31;
        String providerKey = this.providerKey;
        result = (result + (providerKey == null ? 0 : providerKey.hashCode())) * 31;
        String resolvedSourceInstanceId = this.resolvedSourceInstanceId;
        result = (result + (resolvedSourceInstanceId == null ? 0 : resolvedSourceInstanceId.hashCode())) * 31;
        String resolvedRemoteId = this.resolvedRemoteId;
        result = (result + (resolvedRemoteId == null ? 0 : resolvedRemoteId.hashCode())) * 31;
        String resolvedTitle = this.resolvedTitle;
        result = (result + (resolvedTitle == null ? 0 : resolvedTitle.hashCode())) * 31;
        String resolvedArtist = this.resolvedArtist;
        result = (result + (resolvedArtist == null ? 0 : resolvedArtist.hashCode())) * 31;
        String resolvedAlbum = this.resolvedAlbum;
        result = (result + (resolvedAlbum == null ? 0 : resolvedAlbum.hashCode())) * 31;
        Integer resolvedDurationSeconds = this.resolvedDurationSeconds;
        result = (result + (resolvedDurationSeconds == null ? 0 : resolvedDurationSeconds.hashCode())) * 31;
        Integer logicalIndex = this.logicalIndex;
        return result + (logicalIndex != null ? logicalIndex.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output looks like "QueueSource(url=u, track=..., artworkUrl=null, ...)".
        StringBuilder sb = new StringBuilder("QueueSource(url=");
        sb.append(this.url);
        sb.append(", track=");
        sb.append(this.track);
        sb.append(", artworkUrl=");
        // Arguments go in output order: a value, the next label, that label's value, then the
        // label after it, continuing the name=value sequence.
        Html.appendFields(sb, this.artworkUrl, ", qualityLabel=", this.qualityLabel, ", playbackSourceLabel=");
        Html.appendFields(sb, this.playbackSourceLabel, ", resolverId=", this.resolverId, ", providerKey=");
        Html.appendFields(sb, this.providerKey, ", resolvedSourceInstanceId=", this.resolvedSourceInstanceId, ", resolvedRemoteId=");
        Html.appendFields(sb, this.resolvedRemoteId, ", resolvedTitle=", this.resolvedTitle, ", resolvedArtist=");
        Html.appendFields(sb, this.resolvedArtist, ", resolvedAlbum=", this.resolvedAlbum, ", resolvedDurationSeconds=");
        // The Integer fields are appended as objects, so null prints as "null".
        sb.append(this.resolvedDurationSeconds);
        sb.append(", logicalIndex=");
        sb.append(this.logicalIndex);
        sb.append(")");
        return sb.toString();
    }
}
