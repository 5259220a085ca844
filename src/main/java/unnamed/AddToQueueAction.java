/*
 * Records a user action in the diagnostics log, then passes the row's single track to the player
 * view model's addToQueue. The key, index, view model and track are fixed at construction, so one
 * instance stands for one track row.
 */
package unnamed;

import java.util.Collections;

/** A track row's "+ Queue": the track joins the end of the playing queue. */
public final class AddToQueueAction implements Function0Lambda {
    public final TaskScope scope;
    public final int itemIndex;
    public final String key;
    public final PlayerViewModel viewModel;
    public final TrackInfo track;

    public AddToQueueAction(TaskScope scope, int itemIndex, String key, PlayerViewModel viewModel, TrackInfo track) {
        this.scope = scope;
        this.itemIndex = itemIndex;
        this.key = key;
        this.viewModel = viewModel;
        this.track = track;
    }

    @Override
    public Object invoke() {
        // The key is cut to 120 characters by StringUtils.truncate before it goes into the log
        // message, so a long key cannot grow the log line without limit.
        DiagnosticsLog.log(viewModel.logger, "UserAction", "QUEUE_ADD key=" + StringUtils.truncate(key, 120) + " index=" + itemIndex, null, 12);
        viewModel.addToQueue(Collections.singletonList(track));
        return kotlin.Unit.INSTANCE;
    }
}
