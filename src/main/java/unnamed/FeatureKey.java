package unnamed;

/** The shape of an unidentified library event kind that TargetMatcher receives, with no members used. */
public interface FeatureKey {
}
