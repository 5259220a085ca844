package unnamed;

/** The shape of one processing stage a ConfigSnapshot lists, with no member touched. */
public final class ProcessorStage {
}
