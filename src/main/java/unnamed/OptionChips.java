package unnamed;

/**
 * The name OptionChips of the first commit's bodies (FilterSortSheet's "Sort by" row): {@link
 * ActionHandler} case 9, held as {@link ListItemsBuilder} holds it.
 */
public final class OptionChips extends ListItemsBuilder {
    public OptionChips(Object first, Object second, Object third, int variant) {
        super(first, second, third, variant);
    }
}
