/*
 * Exposes a frozen map's keys as a set view backed by a prebuilt key list. Iteration, copying and
 * the list view come from the list, while membership and size come from the map.
 */
package unnamed;

public final class ImmutableKeySet extends FrozenSet {
    public final transient FrozenMap map;
    public final transient FrozenList keyList;

    public ImmutableKeySet(FrozenMap map, FrozenList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final FrozenCollection listView() {
        return this.keyList;
    }

    @Override
    public final int copyInto(int i, Object[] objects) {
        return this.keyList.copyInto(i, objects);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup rather than a scan of the list, so a key whose lookup yields
        // null reads as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final FrozenIterator itemIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isView() {
        return true;
    }
}
