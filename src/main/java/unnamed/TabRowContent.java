package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One class serves two list-row renderers. The variant set by the chosen constructor decides how
 * the shared Object fields are cast in invoke, so casts and constructor must stay in step.
 */
public final class TabRowContent implements Function4Lambda {
    public final int variant;
    public final List items;
    public final Object source;
    public final Object extra;
    public final Object target;
    public final Object state;
    public final CollectionCallback focusRequester;
    public final CollectionCallback auxRequester;

    /**
     * Variant 0 renders queue rows. Here source holds the MediaTransition, target the AppLogger,
     * state the IndexState and extra the third callback.
     */
    public TabRowContent(List list, MediaTransition mediaTransition, CollectionCallback collectionCallback, AppLogger appLogger, IndexState indexState, CollectionCallback collectionCallback2, CollectionCallback collectionCallback3) {
        this.variant = 0;
        this.items = list;
        this.source = mediaTransition;
        this.focusRequester = collectionCallback;
        this.target = appLogger;
        this.state = indexState;
        this.auxRequester = collectionCallback2;
        this.extra = collectionCallback3;
    }

    @Override // unnamed.Function4Lambda
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Marker empty = Markers.EMPTY;
        switch (i) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                SlotComposer composer2 = (SlotComposer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                AppLogger appLogger = (AppLogger) this.target;
                IndexState indexState = (IndexState) this.state;
                // Bits 6 track the item scope. If they are unset, ask the composer and record 4
                // for changed or 2 for unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(itemScope) ? 4 : 2;
                }
                // Bits 48 track the index in the same way, with 32 meaning changed and 16
                // unchanged.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                // The second argument is false exactly when the masked flags equal 146 (2 + 16 +
                // 128), meaning both arguments are marked unchanged.
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 147) != 146)) {
                    QueueEntry2 queueEntry2 = (QueueEntry2) this.items.get(intValue2);
                    // Group keys and the order of rememberedValue reads must stay identical on
                    // every pass, or remembered objects get matched to the wrong slots.
                    composer2.startReplaceGroup(-1651920159);
                    boolean z = intValue2 == ((MediaTransition) this.source).playingIndex;
                    StringBuilder sb = new StringBuilder();
                    String str = queueEntry2.title;
                    String str2 = queueEntry2.subtitle;
                    // For example, a playing row titled "A" with subtitle "B" renders "▶  A  ·
                    // B". A null or blank subtitle adds nothing.
                    if (z) {
                        sb.append("\u25B6  ");
                    }
                    sb.append(str);
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        sb.append("  \u00B7  " + str2);
                    }
                    String sb2 = sb.toString();
                    // The row is highlighted when it is playing or when its index equals the
                    // selection held in indexState.
                    boolean z2 = z || intValue2 == MusicPlayerUiKt.toInt(indexState);
                    DimensionSpec dimensionSpec = Color2.EMPTY;
                    // Only row 0 is attached to focusRequester.
                    if (intValue2 == 0) {
                        dimensionSpec = LambdaUtil.withRequester(dimensionSpec, this.focusRequester);
                    }
                    // The index counts as changed when its bits are undetermined and the composer
                    // reports a change, or when bit 32 is already set.
                    boolean z3 = ((intValue3 & 112) ^ 48) > 32 && composer2.changed(intValue2) || (intValue3 & 48) == 32;
                    Object P = composer2.rememberedValue();
                    if (z3 || P == empty) {
                        P = new TabClickHandler(intValue2, indexState);
                        composer2.updateRememberedValue(P);
                    }
                    DimensionSpec timeAnnotatedConverter = Token.applyCallback(dimensionSpec, (AppLogger) P);
                    Action action;
                    // Both branches open and close a group, even the empty one, so slot positions
                    // stay aligned whichever branch runs.
                    if (intValue2 == 0) {
                        composer2.startReplaceGroup(-1651208741);
                        Object P2 = composer2.rememberedValue();
                        if (P2 == empty) {
                            P2 = new RequesterAction(this.auxRequester, 4);
                            composer2.updateRememberedValue(P2);
                        }
                        action = (Action) P2;
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1651173805);
                        composer2.endGroup(false);
                        action = null;
                    }
                    // Remembered once with no keys, so a later change to extra is not picked up.
                    Object P3 = composer2.rememberedValue();
                    if (P3 == empty) {
                        P3 = new RequesterAction((CollectionCallback) this.extra, 5);
                        composer2.updateRememberedValue(P3);
                    }
                    Action action2 = (Action) P3;
                    // Rebuilt whenever the logger or the index changes.
                    boolean z4 = composer2.changed(appLogger) | (((intValue3 & 112) ^ 48) > 32 && composer2.changed(intValue2) || (intValue3 & 48) == 32);
                    Object P4 = composer2.rememberedValue();
                    if (z4 || P4 == empty) {
                        P4 = new TabSelectHandler(appLogger, intValue2);
                        composer2.updateRememberedValue(P4);
                    }
                    MusicPlayerUiKt.drawTag(sb2, timeAnnotatedConverter, z2, false, false, false, null, action2, action, null, null, (Action) P4, composer2, 12582912, 0, 3704);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                SlotComposer composer3 = (SlotComposer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                ListState listState = (ListState) this.state;
                TaskScope taskScope = (TaskScope) this.target;
                Map map = (Map) this.source;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer3.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.changed(intValue4) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue5 & 1, (intValue5 & 147) != 146)) {
                    // Variant 1 renders source-health rows. Here source is the requester map and
                    // extra is a list whose last index decides which row gets the end handler.
                    SourceHealthReport sourceHealthReport = (SourceHealthReport) this.items.get(intValue4);
                    composer3.startReplaceGroup(1775466517);
                    String sourceId = sourceHealthReport.sourceId;
                    int flagBits = (intValue5 & 112) ^ 48;
                    boolean z5 = flagBits > 32 && composer3.changed(intValue4) || (intValue5 & 48) == 32;
                    boolean z6 = z5 | composer3.changed(sourceId);
                    Object P5 = composer3.rememberedValue();
                    // Row 0 reuses the shared focusRequester. Every other row gets one per
                    // sourceId from map, created on first use and kept there across passes.
                    if (z6 || P5 == empty) {
                        CollectionCallback requester = this.focusRequester;
                        if (intValue4 != 0) {
                            String str3 = sourceHealthReport.sourceId;
                            Object obj6 = map.get(str3);
                            if (obj6 == null) {
                                obj6 = new CollectionCallback();
                                map.put(str3, obj6);
                            }
                            requester = (CollectionCallback) obj6;
                        }
                        composer3.updateRememberedValue(requester);
                        P5 = requester;
                    }
                    CollectionCallback collectionCallback2 = (CollectionCallback) P5;
                    boolean z7 = composer3.changedInstance(map) | composer3.changedInstance(sourceHealthReport) | composer3.changed(collectionCallback2);
                    Object P6 = composer3.rememberedValue();
                    // The effect is rebuilt whenever the map, the report or the requester instance
                    // changes.
                    if (z7 || P6 == empty) {
                        P6 = new MapLambda(map, sourceHealthReport, collectionCallback2);
                        composer3.updateRememberedValue(P6);
                    }
                    JsonUtils.runEffect((Action) P6, composer3);
                    DimensionSpec dimensionSpec3 = Color2.EMPTY;
                    DimensionSpec dimensionSpec4 = LambdaUtil.withRequester(dimensionSpec3, collectionCallback2);
                    // The index is compared with the last index of the extra list, not items. The
                    // else branch opens its own group so both paths close at the endGroup below.
                    if (intValue4 == CollectionsFactory.lastIndex((List) this.extra)) {
                        composer3.startReplaceGroup(750026738);
                        Object P7 = composer3.rememberedValue();
                        if (P7 == empty) {
                            P7 = new ActionDispatcher(this.auxRequester, 3);
                            composer3.updateRememberedValue(P7);
                        }
                        dimensionSpec3 = DataUtils.withHandler(dimensionSpec3, (AppLogger) P7);
                    } else {
                        composer3.startReplaceGroup(750028085);
                    }
                    composer3.endGroup(false);
                    // The requester modifier is applied first, then the optional handler.
                    DimensionSpec e = dimensionSpec4.then(dimensionSpec3);
                    boolean h = composer3.changedInstance(taskScope) | composer3.changed(listState) | (flagBits > 32 && composer3.changed(intValue4) || (intValue5 & 48) == 32);
                    Object P8 = composer3.rememberedValue();
                    if (h || P8 == empty) {
                        P8 = new ContentLambda(taskScope, listState, intValue4);
                        composer3.updateRememberedValue(P8);
                    }
                    MusicSourceUtils.showSourceStatus(sourceHealthReport, SourceUtil.withToggle(Token.applyCallback(e, (AppLogger) P8), true), composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public TabRowContent(List list, Map map, List list2, TaskScope taskScope, ListState listState, CollectionCallback collectionCallback, CollectionCallback collectionCallback2) {
        this.variant = 1;
        this.items = list;
        this.source = map;
        this.extra = list2;
        this.target = taskScope;
        this.state = listState;
        this.focusRequester = collectionCallback;
        this.auxRequester = collectionCallback2;
    }
}
