package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The name CollectorFlow of the first commit's flow pieces: kotlinx's Flow. */
public interface CollectorFlow extends Flow {
}
