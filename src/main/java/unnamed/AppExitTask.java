package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.brirovik.music.player.PlaybackService;
import com.brirovik.music.tv.BrirovikApplication;

import kotlin.Unit;

/** The end of a full exit (UiActionRunner stage 0): the playback service stops and the activity's task closes. */
public final class AppExitTask implements Action {
    public final BrirovikApplication application;
    public final Activity activity;

    public AppExitTask(BrirovikApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.application.stopService(new Intent(this.application, PlaybackService.class));
        // The activity may already be gone.
        if (this.activity != null) {
            this.activity.finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }
}
