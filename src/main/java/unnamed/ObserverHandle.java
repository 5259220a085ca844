package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The name ObserverHandle of ProcessingContinuation: the collector a shared flow's collect hands values to (kotlinx's FlowCollector). */
public interface ObserverHandle extends FlowCollector {
}
