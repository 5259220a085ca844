/*
 * Event listener that sets found once an event arrives whose parameter is the same object as
 * target; equality is by reference and the flag is never cleared.
 */
package unnamed;

public final class TargetMatcher implements ScrollRequest {
    public boolean found;
    public final Target target;

    public TargetMatcher(Target target2) {
        this.target = target2;
    }

    @Override
    public final void onEvent(FeatureKey eventType, Object param) {
        if (param == target) {
            found = true;
        }
    }
}
