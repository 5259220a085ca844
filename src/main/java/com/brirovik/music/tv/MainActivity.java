package com.brirovik.music.tv;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActionSlot;
import unnamed.BaseActivity;
import unnamed.ComposeHost;
import unnamed.ComposerHelper;
import unnamed.Callback5;
import unnamed.PlaybackFailure;
import unnamed.PlaybackSession;
import unnamed.PlaylistRepository;
import unnamed.ProxyFunction;
import unnamed.SavedStateHelper;
import unnamed.ViewHelper;
import unnamed.ViewModelStoreHelper;

/**
 * Activity that hosts the Compose content and shares one playback session through the application.
 */
public final class MainActivity extends BaseActivity {
    /** The Compose compiler's stability flags of this class ($stable), read by the composable bodies. */
    public static final int DEFAULT_VALUE = 8;
    public PlaybackSession playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        BrirovikApplication app = (BrirovikApplication) application;
        PlaybackSession appPlayback = app.playback;
        // The first activity creates the session and stores it on the application. Later
        // instances, including ones recreated after rotation, reuse it.
        if (appPlayback == null) {
            appPlayback = new PlaybackSession(app, app.getLogger());
            app.playback = appPlayback;
        }
        this.playback = appPlayback;
        ProxyFunction content = new ProxyFunction(17, this);
        ActionSlot contentView = new ActionSlot(-949034079, true, content);
        ViewGroup.LayoutParams layoutParams = ViewHelper.LAYOUT_PARAMS;
        View viewFindViewById = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup androidRoot = (ViewGroup) viewFindViewById;
        View existingComposeView = androidRoot.getChildAt(0);
        ComposeHost composeHost = null;
        // When the content root already holds a ComposeHost, only its content is replaced. Owner
        // tags and setContentView are skipped.
        if (existingComposeView instanceof ComposeHost) {
            composeHost = (ComposeHost) existingComposeView;
        }
        if (composeHost != null) {
            composeHost.setParentCompositionContext(null);
            composeHost.setContent(contentView);
            return;
        }
        ComposeHost composeHost2 = new ComposeHost(this);
        composeHost2.setParentCompositionContext(null);
        composeHost2.setContent(contentView);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner is set only when the decor view has none, so existing owners are
        // never replaced.
        if (ComposerHelper.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreHelper.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateHelper.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeHost2, ViewHelper.LAYOUT_PARAMS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        Application application = getApplication();
        PlaylistRepository settings = (PlaylistRepository) ((BrirovikApplication) application).settings.getValue();
        // This runs only when the background playback preference, which defaults to true, is off.
        // It is skipped during configuration changes so recreation does not trigger it.
        if (this.playback != null && !isChangingConfigurations() && !settings.prefs.getBoolean("background_playback_enabled", true)) {
            PlaybackSession playbackSession = this.playback;
            playbackSession.runWhenReady(new Callback5(playbackSession, 16), new PlaybackFailure(playbackSession, 6));
        }
        super.onStop();
    }
}
