package com.brirovik.music.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.session.MediaSessionService;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.brirovik.music.player.PlaybackService;

import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * The program as a user meets it: the Application, PlaybackService bound as the system would bind
 * it for the activity's media controller, and MainActivity. A test class that draws it runs on a
 * TV-sized screen: {@code @Config(qualifiers = TvScreen.TV)}. Steps go through D-pad keys and the
 * semantics actions of what is on screen, with frames run between them.
 */
public final class TvScreen {
    public static final String TV = "w960dp-h540dp-land-television-xhdpi";

    public final ServiceController<PlaybackService> service;
    public final ActivityController<MainActivity> activity;
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    private TvScreen(ServiceController<PlaybackService> service, ActivityController<MainActivity> activity) {
        this.service = service;
        this.activity = activity;
    }

    /** Starts the program and lets the main screen draw. */
    public static TvScreen start() {
        resumeComposeDispatcher();
        AndroidKeyStoreStandIn.install();
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(component,
                service.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)));
        TvScreen screen = new TvScreen(service, Robolectric.buildActivity(MainActivity.class).setup());
        screen.frames(10);
        return screen;
    }

    /**
     * Robolectric empties the main looper after each test. A dispatch that Compose's main dispatcher
     * posted just then (a state written late by the test before) is lost with it, and the dispatcher,
     * holding it for pending, never posts again: no screen of a later test would recompose. Running
     * its callback once puts it back in step; with nothing pending it does nothing.
     */
    public static void resumeComposeDispatcher() {
        try {
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            ((Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes the activity alone, as Keep Playing leaves the program, and opens it again on the same service. */
    public TvScreen reopen() {
        activity.pause().stop().destroy();
        TvScreen screen = new TvScreen(service, Robolectric.buildActivity(MainActivity.class).setup());
        screen.frames(10);
        return screen;
    }

    /** Closes the activity and the service (Media3 keeps session ids process-wide). */
    public void stop() {
        activity.pause().stop().destroy();
        service.destroy();
    }

    /** Runs the given number of 16 ms frames. */
    public TvScreen frames(int count) {
        for (int frame = 0; frame < count; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // A device draws the window each frame; Compose measures and places what changed there.
            // The looper runs the frame clock's frames one after another, so the window is drawn after each task.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            while (!looper.isIdle()) {
                looper.runOneTask();
                draw();
            }
            draw();
        }
        return this;
    }

    private void draw() {
        activity.get().getWindow().getDecorView().draw(canvas);
        android.app.Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Runs frames until the condition holds, giving background work real time too (10 s at most). */
    public TvScreen await(String what, BooleanSupplier condition) {
        return await(what, 10, condition);
    }

    /** Runs frames until the condition holds, for the given seconds at most (slow work: a script's first run). */
    public TvScreen await(String what, int seconds, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "; screen: " + texts() + crashNote(),
                    System.currentTimeMillis() < deadline);
            frames(1);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }

    /** Runs frames until a text shows on screen. */
    public TvScreen awaitText(String text) {
        return await("\"" + text + "\"", () -> texts().contains(text));
    }

    /** The texts on screen, in drawing order (a dialog's after the screen's). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (RootForTest root : roots()) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    /** The texts of what is marked selected on screen (semantics Selected), in drawing order. */
    public List<String> selected() {
        List<String> texts = new ArrayList<>();
        collectSelected(root().getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /** The texts of the element that has the focus (semantics Focused), empty when none has it. */
    public List<String> focused() {
        List<String> texts = new ArrayList<>();
        collectFocused(root().getSemanticsOwner().getRootSemanticsNode(), texts);
        return texts;
    }

    private static void collectFocused(SemanticsNode node, List<String> texts) {
        if (Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getFocused()))) {
            texts.addAll(textsOf(node));
        }
        for (SemanticsNode child : node.getChildren()) {
            collectFocused(child, texts);
        }
    }

    private static void collectSelected(SemanticsNode node, List<String> texts) {
        if (Boolean.TRUE.equals(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getSelected()))) {
            collect(node, texts);
            return;
        }
        for (SemanticsNode child : node.getChildren()) {
            collectSelected(child, texts);
        }
    }

    /** Presses and releases a key, as the remote sends it to the window on top. */
    public TvScreen key(int keyCode) {
        long now = SystemClock.uptimeMillis();
        android.app.Dialog dialog = topDialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(now, now, action, keyCode, 0);
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                activity.get().dispatchKeyEvent(event);
            }
        }
        return frames(3);
    }

    /** Holds a key down for the given time, then lets it go, as the remote sends a long press to the window on top. */
    public TvScreen holdKey(int keyCode, long millis) {
        long down = SystemClock.uptimeMillis();
        android.app.Dialog dialog = topDialog();
        KeyEvent press = new KeyEvent(down, down, KeyEvent.ACTION_DOWN, keyCode, 0);
        if (dialog != null) {
            dialog.dispatchKeyEvent(press);
        } else {
            activity.get().dispatchKeyEvent(press);
        }
        frames((int) (millis / 16) + 1);
        KeyEvent release = new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0);
        if (dialog != null) {
            dialog.dispatchKeyEvent(release);
        } else {
            activity.get().dispatchKeyEvent(release);
        }
        return frames(3);
    }

    /** Clicks the clickable element that shows the text (or whose content is it). */
    public TvScreen click(String text) {
        return act(text, SemanticsActions.INSTANCE.getOnClick(), "clickable");
    }

    /** Holds OK on the element that shows the text (its long click). */
    public TvScreen hold(String text) {
        return act(text, SemanticsActions.INSTANCE.getOnLongClick(), "holdable");
    }

    /** Moves the focus to the element that shows the text, as the D-pad would bring it there. */
    public TvScreen focus(String text) {
        return act(text, SemanticsActions.INSTANCE.getRequestFocus(), "focusable");
    }

    /** Clicks the clickable element drawn last that shows the text: the one on top, e.g. in a sheet over the screen. */
    public TvScreen clickTop(String text) {
        List<SemanticsNode> found = new ArrayList<>();
        findAll(root().getSemanticsOwner().getRootSemanticsNode(), text, SemanticsActions.INSTANCE.getOnClick(), found);
        assertTrue("nothing clickable shows \"" + text + "\"; screen: " + texts() + crashNote(), !found.isEmpty());
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(found.get(found.size() - 1).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        return frames(3);
    }

    /** Types into the text field that shows the given text or hint. */
    public TvScreen type(String fieldText, String value) {
        SemanticsNode node = find(root().getSemanticsOwner().getRootSemanticsNode(), fieldText, SemanticsActions.INSTANCE.getSetText());
        assertNotNull("no field shows \"" + fieldText + "\"; screen: " + texts() + crashNote(), node);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(value, java.util.List.of()));
        return frames(3);
    }

    /** Presses the keyboard's action key (Search, Done, ...) in the text field that shows the given text or hint. */
    public TvScreen imeAction(String fieldText) {
        return act(fieldText, SemanticsActions.INSTANCE.getOnImeAction(), "a text field with an action");
    }

    // Runs the action of the first element that shows the text and carries it.
    private TvScreen act(String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key, String what) {
        SemanticsNode node = find(root().getSemanticsOwner().getRootSemanticsNode(), text, key);
        assertNotNull("nothing " + what + " shows \"" + text + "\"; screen: " + texts() + crashNote(), node);
        SemanticsConfigurationKt.getOrNull(node.getConfig(), key).getAction().invoke();
        return frames(3);
    }

    /** The last crash the crash reporter wrote, if any. */
    public static String lastCrash() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-last-crash.txt");
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath())) : null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String crashNote() {
        String crash = lastCrash();
        return crash == null ? "" : "\nlast crash: " + crash;
    }

    // The screen's Compose root, then the dialog's on top of it, if any.
    private List<RootForTest> roots() {
        List<RootForTest> roots = new ArrayList<>();
        roots.add(findRoot(activity.get().findViewById(android.R.id.content)));
        android.app.Dialog dialog = topDialog();
        if (dialog != null && findRoot(dialog.getWindow().getDecorView()) != null) {
            roots.add(findRoot(dialog.getWindow().getDecorView()));
        }
        return roots;
    }

    /** The screen's root, or the root of the dialog on top of it. */
    RootForTest root() {
        android.app.Dialog dialog = topDialog();
        return findRoot(dialog != null ? dialog.getWindow().getDecorView() : activity.get().findViewById(android.R.id.content));
    }

    // The dialog shown last that is still showing, if any.
    private static android.app.Dialog topDialog() {
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest root = findRoot(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static List<String> textsOf(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        for (SemanticsPropertyKey<?> key : List.of(SemanticsProperties.INSTANCE.getText(),
                SemanticsProperties.INSTANCE.getEditableText(), SemanticsProperties.INSTANCE.getContentDescription())) {
            Object value = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
            if (value instanceof List) {
                for (Object line : (List<?>) value) {
                    texts.add(line.toString());
                }
            } else if (value != null) {
                texts.add(value.toString());
            }
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        texts.addAll(textsOf(node));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    // Every node, depth first, that shows the text and carries the action.
    private static void findAll(SemanticsNode node, String text, SemanticsPropertyKey<?> action, List<SemanticsNode> found) {
        if (node.getConfig().contains(action) && textsOf(node).contains(text)) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            findAll(child, text, action, found);
        }
    }

    // The first node, depth first, that shows the text and carries the action.
    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        if (node.getConfig().contains(action) && textsOf(node).contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
