package unnamed;

import java.io.Serializable;

/**
 * The catalogs' song search as AppTaskContinuation calls it (MusicSearchProvider.search): the hits
 * of source for query, at most limit, or a Failure2 holding what went wrong.
 */
public interface SourceSearcher {
    Serializable search(MusicSource source, String query, int limit);
}
