/*
 * Immutable pair of a bitmap and a long value; equality, hashing and the text form all handle the
 * long through helper methods rather than as a plain number.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AmbientArtwork {
public final Bitmap wash;
public final long accent;

public AmbientArtwork(Bitmap bitmap, long j) {
this.wash = bitmap;
this.accent = j;
}

@Override
public final boolean equals(Object obj) {
if (this == obj) {
return true;
} else if (!(obj instanceof AmbientArtwork)) {
return false;
} else {
AmbientArtwork ambientArtwork = (AmbientArtwork) obj;
return this.wash.equals(ambientArtwork.wash) && PackedLongs.equalsLong(this.accent, ambientArtwork.accent);
}
}

@Override
public final int hashCode() {
// Both fields used by equals feed the hash, so equal objects hash alike.
return ComposeLaunch.hashLong(this.accent) + (this.wash.hashCode() * 31);
}

@Override
public final String toString() {
String formatTime = Formatters.formatTime(this.accent);
StringBuilder sb = new StringBuilder("AmbientArtwork(wash=");
sb.append(this.wash);
sb.append(", accent=");
sb.append(formatTime);
sb.append(')');
return sb.toString();
}
}
