package unnamed;

import kotlin.jvm.functions.Function3;

/** The name Mp3ExtractorTask of FlowCollectorTask: its transform block, a suspend (collector, value) lambda (Kotlin's Function3 with the continuation). */
public interface Mp3ExtractorTask extends Function3 {
}
