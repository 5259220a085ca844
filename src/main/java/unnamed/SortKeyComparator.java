/*
 * Orders ResolverSource items first by a delegate comparator and, only when that returns 0, by
 * whether each item is the preferred source for the current track. The mode decides how preference
 * is judged. Mode 0 matches against a single SourceSelection by id and provider id. Any other mode
 * looks the item's matched provider id up in a map and compares the result with the item's id.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SortKeyComparator implements Comparator {
    public final Comparator helper;
    public final PlayerViewModel key;
    public final int mode;
    public final RouteContext trackInfo;
    public final Object preferred;

    public SortKeyComparator(Comparator comparator, PlayerViewModel playerViewModel, RouteContext routeContext, Object obj, int i) {
        this.mode = i;
        this.helper = comparator;
        this.key = playerViewModel;
        this.trackInfo = routeContext;
        this.preferred = obj;
    }

    // On a tie, the item matching the preferred selection sorts first.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // A null selection makes both flags false, so tied items stay tied.
                SourceSelection selection = (SourceSelection) this.preferred;
                int result = ((RouteProbeStage) this.helper).compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                ResolverSource second = (ResolverSource) obj2;
                MusicSource musicSource = this.trackInfo.source;
                // The getClass call throws NullPointerException if the view model is null, even
                // though findMatchingProviderId is called statically.
                this.key.getClass();
                String trackKey = PlayerViewModel.findMatchingProviderId(musicSource, second);
                Boolean secondPreferred = selection != null && selection.id.equals(second.id) && selection.providerId.equals(trackKey);
                ResolverSource first = (ResolverSource) obj;
                String trackKey2 = PlayerViewModel.findMatchingProviderId(this.trackInfo.source, first);
                // The flags go in as second item then first item, the reverse of the compare
                // arguments, so the flag comparison is inverted relative to obj and obj2.
                return CompareUtils.compareNullable(secondPreferred, selection != null && selection.id.equals(first.id) && selection.providerId.equals(trackKey2));
            }
            default: {
                // In this mode, preferred holds a map from provider id to the preferred source id.
                Map map = (Map) this.preferred;
                int result = ((SortKeyComparator2) this.helper).compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                ResolverSource second = (ResolverSource) obj2;
                MusicSource musicSource = this.trackInfo.source;
                this.key.getClass();
                String trackKey = PlayerViewModel.findMatchingProviderId(musicSource, second);
                // A null provider id is looked up under the empty string. For example, an item
                // with no matching provider counts as preferred only if the map stores its id
                // under the key "".
                Boolean secondPreferred = SubsonicUtils.equalsNullable(map.get(trackKey == null ? "" : trackKey), second.id);
                ResolverSource first = (ResolverSource) obj;
                String trackKey2 = PlayerViewModel.findMatchingProviderId(this.trackInfo.source, first);
                return CompareUtils.compareNullable(secondPreferred, SubsonicUtils.equalsNullable(map.get(trackKey2 != null ? trackKey2 : ""), first.id));
            }
        }
    }
}
