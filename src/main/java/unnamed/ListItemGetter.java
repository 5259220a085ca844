/*
 * Maps an index to an element of items. Mode 6, set by the two-argument constructor that takes an
 * owner, returns the String at that index. Every other mode only reads the element and returns
 * null, so it still throws IndexOutOfBoundsException for an index outside 0 to size-1, and
 * ClassCastException if the argument is not a Number.
 */
package unnamed;

import java.util.List;

public final class ListItemGetter implements AppLogger {
    public final int mode;
    public final List items;

    /**
     * The itemOwner argument is not stored; this constructor always fixes mode 6.
     */
    public ListItemGetter(Object itemOwner, List list) {
        this.mode = 6;
        this.items = list;
    }

    public ListItemGetter(int mode, List list) {
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        int mode = this.mode;
        List list = this.items;
        switch (mode) {
            case 0:
                // Reads the element for the bounds check and discards it.
                list.get(((Number) index).intValue());
                return null;
            case 1:
                list.get(((Number) index).intValue());
                return null;
            case 2:
                list.get(((Number) index).intValue());
                return null;
            case 3:
                list.get(((Number) index).intValue());
                return null;
            case 4:
                list.get(((Number) index).intValue());
                return null;
            case 5:
                list.get(((Number) index).intValue());
                return null;
            case 6:
                String str = (String) list.get(((Number) index).intValue());
                // Throws NullPointerException if the stored element is null, so mode 6 never
                // returns null.
                str.getClass();
                return str;
            case 7:
                list.get(((Number) index).intValue());
                return null;
            case 8:
                list.get(((Number) index).intValue());
                return null;
            case 9:
                list.get(((Number) index).intValue());
                return null;
            case 10:
                list.get(((Number) index).intValue());
                return null;
            case 11:
                list.get(((Number) index).intValue());
                return null;
            case 12:
                list.get(((Number) index).intValue());
                return null;
            case 13:
                list.get(((Number) index).intValue());
                return null;
            case 14:
                list.get(((Number) index).intValue());
                return null;
            case 15:
                list.get(((Number) index).intValue());
                return null;
            case 16:
                list.get(((Number) index).intValue());
                return null;
            case 17:
                list.get(((Number) index).intValue());
                return null;
            default:
                list.get(((Number) index).intValue());
                return null;
        }
    }
}
