package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The name SuspendFlow of the first commit's flow pieces: kotlinx's FlowCollector. */
public interface SuspendFlow extends FlowCollector {
}
