/*
 * Runnable whose mode picks one of three session updates. Mode 0 passes the session info with
 * false to the runner's service. Mode 1 pushes the current player state to every queued item and
 * to the host callback when no update is pending, then schedules the next update. Any other mode
 * only schedules the next update.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.MediaSessionService;

public final class SessionUpdateTask implements Runnable
{
    public final int mode;

    public final SessionImpl session;

    public SessionUpdateTask(SessionImpl session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void run() {
        int j = 0;
        SessionImpl session1 = session;
        switch (mode) {
        case 0:
        {
            QueryRunner runner = session1.runner;
            // Without a runner there is nothing to notify.
            if (runner != null)
            {
                SessionHandle info = session1.info;
                ((MediaSessionService) runner.service).m(info, false);
            }
            return;
        }

        case 1:
        {
            Object lock = session1.lock;
            // Reads the released flag under the session lock; a released session returns without
            // scheduling another update.
            synchronized (lock)
            {
                if (session1.released) {
                    return;
                }
            }
            PlayerState playerState = session1.player.getPlayerState();
            // Pushes only when the handler holds no pending message 1 and State.matches accepts
            // the new state against the stored one.
            if (!session1.handler.hasMessages(1) && State.matches(playerState, session1.state.playerState))
            {
                LoaderHolder holder = session1.group.holder;
                ListState liststate = holder.getItems();
                for (; j < liststate.size(); j++)
                {
                    Item item = (Item) liststate.get(j);
                    // ensureReady runs before each item's map lookup.
                    holder.ensureReady();
                    MediaMetadata record = (MediaMetadata) ((QueueMap) holder.map).get(item);
                    // Each ItemResult carries the isAllowed answers for 16 and 17 along with the
                    // player state.
                    boolean firstAllowed = holder.isAllowed(item, 16);
                    boolean secondAllowed = holder.isAllowed(item, 17);
                    session1.dispatch(item, new ItemResult(playerState, firstAllowed, secondAllowed, item));
                }
                try
                {
                    // keeps the RemoteException catch reachable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    session1.host.callback.notifyPosition(0, playerState, true, true, 0);
                }
                catch (RemoteException remoteException)
                {
                    // A RemoteException from the host callback is logged, and the update is still
                    // rescheduled below.
                    LogUtil.error("MediaSessionImpl", "Exception in using media1 API", remoteException);
                }
            }
            session1.scheduleUpdate();
            return;
        }

        default:
            session1.scheduleUpdate();
            return;
        }
    }
}
