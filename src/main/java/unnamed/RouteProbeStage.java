package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The first order of LX smart play's resolver candidates (SortKeyComparator's helper): routes a
 * player error marked invalid within the last two minutes go last, then the better score of the
 * last health check comes first.
 */
public final class RouteProbeStage implements Comparator {
    public final LxSourceImporter importer;
    public final Map invalidUntil;

    public RouteProbeStage(LxSourceImporter importer, Map invalidUntil) {
        this.importer = importer;
        this.invalidUntil = invalidUntil;
    }

    @Override
    public int compare(Object first, Object second) {
        ResolverSource a = (ResolverSource) first;
        ResolverSource b = (ResolverSource) second;
        int invalid = Boolean.compare(isInvalid(a), isInvalid(b));
        if (invalid != 0) {
            return invalid;
        }
        return Integer.compare(this.importer.getHealthScore(b.id, b.providerKey), this.importer.getHealthScore(a.id, a.providerKey));
    }

    // The mark PlayerStateHandler sets on a playback failure: "provider|source|media3-invalid".
    private boolean isInvalid(ResolverSource candidate) {
        Object until = this.invalidUntil.get(candidate.providerKey + "|" + candidate.id + "|media3-invalid");
        return until instanceof Long && (Long) until > System.currentTimeMillis();
    }
}
