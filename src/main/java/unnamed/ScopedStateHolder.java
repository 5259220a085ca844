/*
 * State registry that combines a ScopedStateMap with an OwnerHolder. get, getValue, contains and
 * asMap read from the map, which is built from the given map and a SwitchLambda around the parent
 * ScopeUpdate. Render passes content drawing to the OwnerHolder and attaches a disposable effect
 * keyed on the content. asMap first removes from the owners' entries every key held in savedValues
 * that the owners' tracker no longer finds.
 */
package unnamed;

import java.util.Map;

public final class ScopedStateHolder implements ScopeUpdate, ScopedState {
    public final ScopedStateMap delegate;
    public final OwnerHolder owners;
    public final ObjectSet savedValues;

    public ScopedStateHolder(ScopeUpdate scopeUpdate, Map map, OwnerHolder ownerHolder) {
        StateFactory stateFactory = StateFactories.DEFAULT;
        this.delegate = new ScopedStateMap(map, new SwitchLambda(0, scopeUpdate));
        this.owners = ownerHolder;
        ObjectSet emptySet = ObjectSets.EMPTY;
        this.savedValues = new ObjectSet();
    }

    @Override
    public RegistryEntry get(String str, Action action) {
        return this.delegate.get(str, action);
    }

    @Override
    public void Render(Object content, ActionSlot actionSlot, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-858296452);
        // When the caller gives no change bits for an argument, the argument's instance is
        // checked. content yields 4 if changed or 2 if unchanged; actionSlot yields 32 or 16; this
        // yields 256 or 128.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(content) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(actionSlot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each pair. All three unchanged gives 2 | 16 |
        // 128 = 146, so the group can skip; content changed gives 148, which masks to 144, so the
        // body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // i2 & 126 passes on only the change bits for content and actionSlot.
            this.owners.render(content, actionSlot, composer, i2 & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(content);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == SlotDefaults.EMPTY) {
                // The effect body captures this and content, so it is rebuilt whenever either
                // instance changes.
                rememberedValue = new InvokeTask(16, this, content);
                composer.updateRememberedValue(rememberedValue);
            }
            JsonUtils.disposableEffect(content, (AppLogger) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a RenderUpdate holding the same arguments and the original flags, so this
            // group can be recomposed on its own.
            endRestartGroup.updateScope = new RenderUpdate(this, content, actionSlot, i, 8);
        }
    }

    @Override
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public Map asMap() {
        // Before saving, drop entries whose keys are no longer tracked.
        ObjectSet objectSet = this.savedValues;
        // savedValues uses the grouped hash-set layout: keys holds the slots and metadata holds
        // one byte per slot, eight bytes to a long.
        Object[] objArr = objectSet.keys;
        long[] jArr = objectSet.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // The test equals the all-high-bits mask only when every byte in the group is
                // empty or deleted, so such groups are skipped without scanning their slots.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // A full group is 8 slots, but the last group, where i equals length, scans 7.
                    // For example, i = 2 with length 2 gives (~0) >>> 31 = 1 and so 8 - 1 = 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 marks an occupied slot whose key is at group index
                        // times 8 plus the position in the group.
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            OwnerHolder ownerHolder = this.owners;
                            if (ownerHolder.tracker.find(obj) == null) {
                                ownerHolder.entries.remove(obj);
                            }
                        }
                        // Shifting by 8 moves the next slot's metadata byte into the low position.
                        j >>= 8;
                    }
                    // Only the shorter last group ends the scan here; full groups continue to the
                    // index check below.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.delegate.asMap();
    }

    @Override
    public Object getValue(String str) {
        return this.delegate.getValue(str);
    }
}
