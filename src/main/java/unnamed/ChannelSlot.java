package unnamed;

import androidx.collection.MutableScatterSet;

/** One observed scope map (IndexedAction case 16): the changed values, and the callback told of each. */
public final class ChannelSlot {
    public final MutableScatterSet tracked = new MutableScatterSet();
    public AppLogger callback;
}
