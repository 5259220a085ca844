package unnamed;

/** The shape of an unidentified library event receiver that TargetMatcher implements: told each event with its value. */
public interface ScrollRequest {
    void onEvent(FeatureKey eventType, Object param);
}
