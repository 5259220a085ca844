package unnamed;

import java.util.List;
import java.util.Set;

public final class SourceListItem implements Function4 {

    public final List items;
    public final CollectionCallback firstCallback;
    public final SourceCache sourceCache;
    public final SearchResult searchResult;
    public final k10 scope;
    public final PlayerViewModel playerViewModel;
    public final w22 usedSources;
    public final w22 loadingState;
    public final CollectionCallback addCallback;

    public SourceListItem(List list, CollectionCallback collectionCallback, SourceCache sourceCache, SearchResult searchResult, k10 coroutineScope, PlayerViewModel playerViewModel, w22 mutableState, w22 mutableState2, CollectionCallback collectionCallback2) {
        this.items = list;
        this.firstCallback = collectionCallback;
        this.sourceCache = sourceCache;
        this.searchResult = searchResult;
        this.scope = coroutineScope;
        this.playerViewModel = playerViewModel;
        this.usedSources = mutableState;
        this.loadingState = mutableState2;
        this.addCallback = collectionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        r61 lazyItemScope = (r61) obj;
        int intValue = ((Number) obj2).intValue();
        jq0 composer = (jq0) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        if ((intValue2 & 6) == 0) {
            i |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.S(i & 1, (i & 147) != 146)) {
            TrackInfo effectiveItem = (TrackInfo) this.items.get(intValue);
            int i2 = i & 126;
            composer.a0(-1682516771);
            SourceId sourceId = effectiveItem.sourceId;
            String sourceKey = ComposeLaunch.concat(sourceId.platform, ":", sourceId.id);
            SourceCache sourceCache = this.sourceCache;
            CollectionCallback callback = intValue == 0 ? this.firstCallback : sourceCache.get(sourceKey);
            sourceCache.put(sourceKey, callback);
            List sourceResults = this.searchResult.results;
            boolean isLoading = ((Boolean) this.loadingState.getValue()).booleanValue();
            boolean isUsed = ((Set) this.usedSources.getValue()).contains(sourceKey);
            Action addAction = null;
            EmptyMarker localComposer = Composables.EMPTY;
            // Only the first item gets an add action
            if (intValue == 0) {
                composer.a0(-1681478024);
                boolean invalidate = composer.h(this.scope);
                Object rawState = composer.P();
                if (invalidate || rawState == localComposer) {
                    rawState = new SourceAction(1, this.scope, this.addCallback);
                    composer.k0(rawState);
                }
                addAction = (Action) rawState;
                composer.p(false);
            } else {
                composer.a0(-1681249927);
                composer.p(false);
            }
            w22 preferences = this.usedSources;
            boolean invalidate2 = composer.f(preferences) | composer.f(sourceKey);
            Object rawState2 = composer.P();
            if (invalidate2 || rawState2 == localComposer) {
                rawState2 = new SourceKeyAction(sourceKey, preferences, 2);
                composer.k0(rawState2);
            }
            Action enableAction = (Action) rawState2;
            boolean invalidate3 = composer.h(sourceCache) | composer.f(sourceKey);
            Object rawState3 = composer.P();
            if (invalidate3 || rawState3 == localComposer) {
                rawState3 = new SourceAction(2, sourceCache, sourceKey);
                composer.k0(rawState3);
            }
            Action disableAction = (Action) rawState3;

            CallDispatcher.sourceRow(intValue, effectiveItem, sourceResults, this.playerViewModel, isLoading, isUsed, enableAction, callback, addAction, disableAction, composer, (i2 >> 3) & 14);
            composer.p(false);
        } else {
            composer.V();
        }
        return zh3.a;
    }
}
