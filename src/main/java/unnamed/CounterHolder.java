/*
 * Adjusts a depth counter by one on one of two target types, chosen by kind: kind 0 treats the
 * target as a UiComposer, and any other kind treats it as a ChannelSlot.
 */
package unnamed;

import unnamed.CounterHolderShapes.UiComposer;

public final class CounterHolder {
    public final int kind;
    public final Object target;

    public CounterHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UiComposer) obj).depth--;
                break;
            // Any kind other than 0, such as 1 or -1, takes this branch and casts the target to
            // ChannelSlot.
            default:
                ((ChannelSlot) obj).depth--;
                break;
        }
    }

    public final void increment() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UiComposer) obj).depth++;
                break;
            default:
                ((ChannelSlot) obj).depth++;
                break;
        }
    }
}
