package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.brirovik.music.tv.BrirovikApplication;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's root composable, drawn inside MainActivity's theme (ContentLambda3 case 3; case 5 is
 * its restart): it keeps the main screen's state (selected tab, expanded player, exit dialog,
 * language, focus requesters) and draws the main screen (co1) with it. Also the Add Source dialog and
 * the phone-pairing QR bitmap of the pairing dialog (ContentLambda3 cases 7 to 9).
 */
public final class DialogKit {
    private DialogKit() {
    }

    public static final void appContent(ServerFormViewModel screen, PlayerViewModel player, PlaybackSession playback,
            BrirovikApplication app, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1130297046);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changedInstance(screen) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(player) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(playback) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(app) ? 2048 : 1024;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // The screen state below is created once and lives as long as the root.
            Object tabIndex = composer.rememberedValue();
            if (tabIndex == empty) {
                tabIndex = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(tabIndex);
            }
            Object contentIndex = composer.rememberedValue();
            if (contentIndex == empty) {
                contentIndex = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(contentIndex);
            }
            Object expanded = composer.rememberedValue();
            if (expanded == empty) {
                expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expanded);
            }
            Object exitDialog = composer.rememberedValue();
            if (exitDialog == empty) {
                exitDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitDialog);
            }
            // The UI language starts from the saved one; the Settings tab changes it.
            Object language = composer.rememberedValue();
            if (language == empty) {
                language = SnapshotStateKt.mutableStateOf(app.getStore().language(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(language);
            }
            // Focus targets: the four rail tabs and the mini player, then each tab's content.
            Object railFocus = composer.rememberedValue();
            if (railFocus == empty) {
                railFocus = Arrays.asList(new FocusRequester(), new FocusRequester(), new FocusRequester(), new FocusRequester(),
                        new FocusRequester());
                composer.updateRememberedValue(railFocus);
            }
            Object contentFocus = composer.rememberedValue();
            if (contentFocus == empty) {
                contentFocus = Arrays.asList(new FocusRequester(), new FocusRequester(), new FocusRequester(), new FocusRequester());
                composer.updateRememberedValue(contentFocus);
            }
            MutableIntState selectedTab = (MutableIntState) tabIndex;
            MutableState playerExpanded = (MutableState) expanded;
            MutableState exitVisible = (MutableState) exitDialog;
            MutableState locale = (MutableState) language;
            // collectAsState's state is a snapshot MutableState; the screen only reads it.
            MutableState libraryState = (MutableState) SnapshotStateKt.collectAsState(player.uiState, null, composer, 0, 1);
            MutableState playbackState = (MutableState) SnapshotStateKt.collectAsState(playback.stateFlow, null, composer, 0, 1);
            boolean callbacksInvalid = composer.changed(selectedTab) | composer.changed(playerExpanded) | composer.changed(exitVisible);
            Object searchClick = composer.rememberedValue();
            if (callbacksInvalid || searchClick == empty) {
                // Leaving Now Playing (Back, or Stop) hands the focus back to the mini player it was
                // opened from, or to the selected tab's rail button when the mini player is gone;
                // the tab stays as it was.
                List rail = (List) railFocus;
                searchClick = (Function0) () -> {
                    if (!MusicPlayerUiKt.tryRequestFocus((FocusRequester) rail.get(4))) {
                        MusicPlayerUiKt.tryRequestFocus((FocusRequester) rail.get(selectedTab.getIntValue()));
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(searchClick);
            }
            Object backScope = composer.rememberedValue();
            if (backScope == empty) {
                backScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(backScope);
            }
            CoroutineScope taskScope = (CoroutineScope) backScope;
            Object back = composer.rememberedValue();
            if (callbacksInvalid || back == empty) {
                // Back closes the expanded player first; otherwise the root's back press
                // (UiActionRunner stage 1) goes Home from another tab and asks whether to exit on
                // Home. Each tab keeps its list state inside the tab, so no list is handed over.
                back = (Function0) () -> {
                    if ((Boolean) playerExpanded.getValue()) {
                        playerExpanded.setValue(Boolean.FALSE);
                    } else {
                        new UiActionRunner(app.getLogger(), player, taskScope, selectedTab, Collections.emptyList(), playbackState,
                                exitVisible).invoke();
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(back);
            }
            BackHandlerKt.BackHandler(true, (Function0) back, composer, 6, 0);
            // Now Playing opened or closed is logged under Navigation, and while it shows the session's
            // progress ticks each second (AppTaskContinuation mode 7, over the flag).
            EffectsKt.LaunchedEffect(playerExpanded.getValue(), new AppTaskContinuation(playback, app.getLogger(), playerExpanded, null, 7),
                    composer, 0);
            co1 mainScreen = new co1(app.getLogger(), selectedTab, playerExpanded, libraryState, player, (Function0) searchClick,
                    playback, playbackState, exitVisible, app, activity, (List) railFocus, (List) contentFocus, screen, locale,
                    focusManager, (MutableIntState) contentIndex);
            // The chosen language is provided to the composables that read it from the composition.
            Language current = (Language) locale.getValue();
            List rail = (List) railFocus;
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{Messages.LANGUAGE.provides(current)},
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1130297047, true, (Function2) (inner, flags) -> {
                        MainScreenCompose.mainScreen(mainScreen, rail, selectedTab, (Composer) inner);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda3(screen, player, playback, app, 5));
        }
    }

    /**
     * The Add Source dialog (content: ContentLambda3 case 8; restart: case 9): Navidrome first,
     * which takes the focus when the dialog opens, then LX quick add and Cancel. Dismissing the
     * dialog runs onDismiss.
     */
    public static final void sourceDialog(Function0 onNavidrome, Function0 onLxQuickAdd, Function0 onCancel, Function0 onDismiss,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1487612020);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changedInstance(onNavidrome) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changedInstance(onLxQuickAdd) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object focus = composer.rememberedValue();
            if (focus == Composer.Companion.getEmpty()) {
                focus = new FocusRequester();
                composer.updateRememberedValue(focus);
            }
            FocusRequester navidromeFocus = (FocusRequester) focus;
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-703114851, true,
                    new ContentLambda3(navidromeFocus, onNavidrome, onLxQuickAdd, onCancel, 8), composer, 54), composer,
                    ((dirty >> 9) & 14) | 384, 2);
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) (scope, continuation) -> {
                MusicPlayerUiKt.requestFocus(navidromeFocus);
                return Unit.INSTANCE;
            }, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda3(onNavidrome, onLxQuickAdd, onCancel, onDismiss, 9));
        }
    }

    /** The pairing address as a black-on-white QR code bitmap, 360 pixels square. */
    public static final Bitmap qrBitmap(String text) {
        BitMatrix matrix = QrEncoder.encode(360, 360, text);
        Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 360; y++) {
            for (int x = 0; x < 360; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }
}
