/*
 * Menu item listener that fires a RemoteAction's PendingIntent through Pairing.sendIntent and
 * returns true to mark the click as consumed.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Pairing.sendIntent(this.action.getActionIntent());
        return true;
    }
}
