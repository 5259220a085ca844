package unnamed;

/**
 * The name ListItemsBuilder of the first commit's bodies: {@link ActionHandler}, held here; its cases
 * 9 and 13 list strings or playlists as tags (SongRowContent), the first taking the focus requester,
 * handed on as itself.
 */
public class ListItemsBuilder implements AppLogger {
    public final ActionHandler real;

    public ListItemsBuilder(Object first, Object second, Object third, int variant) {
        this.real = new ActionHandler(first, second instanceof lm0 ? ((lm0) second).real : second, third, variant);
    }

    @Override
    public Object invoke(Object argument) {
        return real.invoke(argument);
    }
}
