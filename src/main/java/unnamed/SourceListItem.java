/*
 * Renders one row of a Compose lazy list for the track at the given index, acting as the item
 * lambda that receives the item scope, index, composer and change flags. It builds a key from the
 * track's source and remote ids, looks up a per-key callback in sourceCache and writes it back,
 * where index 0 uses firstCallback instead. It then reads the loading and used-source states and
 * remembers the actions passed to MusicPlayerUiKt.sourceRow. The actions are created on first
 * composition and rebuilt only when their keys change, so recompositions reuse the same instances.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class SourceListItem implements Function4 {

    public final List items;
    public final Object firstCallback;
    /**
     * Keyed by "source:remote"; shared by all rows and written on every composition of a row.
     */
    public final Map sourceCache;
    public final SearchResult searchResult;
    public final CoroutineScope scope;
    public final PlayerViewModel playerViewModel;
    public final MutableState usedSources;
    public final MutableState loadingState;
    public final Function0 addCallback;

    public SourceListItem(List list, Object collectionCallback, Map sourceCache, SearchResult searchResult, CoroutineScope coroutineScope, PlayerViewModel playerViewModel, MutableState mutableState, MutableState mutableState2, Function0 collectionCallback2) {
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
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // Bits 6 carry the scope's change state from the caller; when unknown, 4 marks changed and
        // 2 unchanged. Bits 48 do the same for the index with 32 and 16.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // (i & 147) == 146 needs bits 2, 16 and 128 set and bit 1 clear, i.e. both parameters
        // flagged unchanged; only then may the composer skip, and skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            TrackInfo effectiveItem = (TrackInfo) this.items.get(intValue);
            int i2 = i & 126;
            composer.startReplaceGroup(-1682516771);
            SourceId sourceId = effectiveItem.id;
            String sourceKey = sourceId.source + ":" + sourceId.remote;
            Map sourceCache = this.sourceCache;
            // Index 0 stores firstCallback under its key; other rows reuse whatever is cached for
            // their key, null if nothing was stored, and put it back.
            Object callback = intValue == 0 ? this.firstCallback : sourceCache.get(sourceKey);
            sourceCache.put(sourceKey, callback);
            List sourceResults = this.searchResult.songs;
            boolean isLoading = ((Boolean) this.loadingState.getValue()).booleanValue();
            boolean isUsed = ((Set) this.usedSources.getValue()).contains(sourceKey);
            Action addAction = null;
            Object localComposer = Composer.Companion.getEmpty();
            // Only the first item gets an add action
            if (intValue == 0) {
                // Each branch opens a replace group with its own key, so the slot table stays
                // aligned whether or not the add action is remembered.
                composer.startReplaceGroup(-1681478024);
                boolean invalidate = composer.changedInstance(this.scope);
                Object rawState = composer.rememberedValue();
                // A value equal to the composer's empty marker means nothing was remembered yet;
                // the action is built then, or again when scope changes.
                if (invalidate || rawState == localComposer) {
                    rawState = new SourceAction(1, this.scope, this.addCallback);
                    composer.updateRememberedValue(rawState);
                }
                addAction = (Action) rawState;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1681249927);
                composer.endReplaceGroup();
            }
            MutableState preferences = this.usedSources;
            // Uses | rather than || so both changed calls always run and each records its key in
            // the composer.
            boolean invalidate2 = composer.changed(preferences) | composer.changed(sourceKey);
            Object rawState2 = composer.rememberedValue();
            if (invalidate2 || rawState2 == localComposer) {
                rawState2 = new SourceKeyAction(sourceKey, preferences, 2);
                composer.updateRememberedValue(rawState2);
            }
            Action enableAction = (Action) rawState2;
            boolean invalidate3 = composer.changedInstance(sourceCache) | composer.changed(sourceKey);
            Object rawState3 = composer.rememberedValue();
            if (invalidate3 || rawState3 == localComposer) {
                rawState3 = new SourceAction(2, sourceCache, sourceKey);
                composer.updateRememberedValue(rawState3);
            }
            Action disableAction = (Action) rawState3;

            // i2 keeps bits 2 to 64; shifting right by 3 and masking with 14 moves the index flags
            // (16/32/64) into the first parameter's slot (2/4/8), e.g. i2 = 32 gives 4, meaning
            // the index changed.
            MusicPlayerUiKt.sourceRow(intValue, effectiveItem, sourceResults, this.playerViewModel, isLoading, isUsed, enableAction, callback, addAction, disableAction, composer, (i2 >> 3) & 14);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
