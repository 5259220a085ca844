/*
 * Places the children of two item lists within one layout pass: mode 0 treats items as
 * LazyLayoutItem and any other mode as LazyGridItem. The pass is marked active only while placing,
 * listeners are placed before otherListeners, and the cell is read once placement is done. Both
 * branches return the unit value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlacementCallback implements AppLogger {

    public final int mode;
    public final MutableCell state;
    public final ArrayList listeners;
    public final List otherListeners;

    /**
     * Only mode, the cell and the two lists are stored; the boolean argument is not kept.
     */
    public PlacementCallback(final MutableCell state, final ArrayList list, final List list2, final boolean flag, final int mode) {
        this.mode = mode;
        this.state = state;
        this.listeners = list;
        this.otherListeners = list2;
    }


    @Override
    public final Object invoke(final Object value) {
        final ReadableCell state = this.state;
        final LayoutPass layoutPass = (LayoutPass) value;
        switch (this.mode) {
            case 0: {
                layoutPass.active = true;
                // Each loop reads its list size once, so items appended during placement are not
                // visited in this pass.
                for (int size = this.listeners.size(), i = 0; i < size; ++i) {
                    ((LazyLayoutItem) this.listeners.get(i)).placeChildren(layoutPass);
                }
                for (int size2 = this.otherListeners.size(), j = 0; j < size2; ++j) {
                    ((LazyLayoutItem) this.otherListeners.get(j)).placeChildren(layoutPass);
                }
                layoutPass.active = false;
                // The cell's value is read after placement and the result discarded.
                state.getValue();
                return UnitValue.INSTANCE;
            }
            default: {
                layoutPass.active = true;
                for (int size = this.listeners.size(), i = 0; i < size; ++i) {
                    ((LazyGridItem) this.listeners.get(i)).placeChildren(layoutPass);
                }
                for (int size2 = this.otherListeners.size(), j = 0; j < size2; ++j) {
                    ((LazyGridItem) this.otherListeners.get(j)).placeChildren(layoutPass);
                }
                layoutPass.active = false;
                state.getValue();
                return UnitValue.INSTANCE;
            }
        }
    }
}
