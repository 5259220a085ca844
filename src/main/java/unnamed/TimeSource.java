package unnamed;

import androidx.media3.common.util.Clock;

/** The name TimeSource of the first commit's Media3 pieces: Media3's Clock. */
public interface TimeSource extends Clock {
}
