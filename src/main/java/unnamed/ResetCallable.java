/*
 * Action that rewrites three fields of the player's q0() state: m becomes false, and n and o take
 * the stored position and duration. It then passes that state to the AppLogger from
 * playerHolder.m.f(), if there is one.
 */
package unnamed;

import unnamed.RenamedLambdas.Action;

public final class ResetCallable implements Action {
    public final bk1 player;
    public final long positionMs;
    public final long durationMs;
    public final qe2 playerHolder;

    public ResetCallable(bk1 player, long positionMs, long durationMs, qe2 playerHolder) {
        this.player = player;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.playerHolder = playerHolder;
    }

    @Override
    public final Object a() {
        bk1 player = this.player;
        player.q0().m = false;
        player.q0().n = this.positionMs;
        player.q0().o = this.durationMs;

        // No notification is sent when f() returns null, but the fields above are still updated.
        AppLogger bp = this.playerHolder.m.f();
        if (bp != null) {
            bp.b(player.q0());
        }

        return zh3.a;
    }
}
