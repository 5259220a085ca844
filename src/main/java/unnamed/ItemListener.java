/*
 * Callback receiving an item and an int when the item changes.
 */
package unnamed;

public interface ItemListener {
    void onItemChanged(Item item, int n);
}
