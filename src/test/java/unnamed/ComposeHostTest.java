/*
 * Composes ActionSlot content in ComposeHost with the real Compose runtime, then calls setContent
 * again on the same host. Each block reads its remembered slot and writes a value the first time,
 * logging what it found. The log therefore shows which block ran and whether its slot was fresh.
 * The test resumes the compose dispatcher and idles the main looper so that composition actually
 * runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import com.brirovik.music.tv.TvScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostTest {

    /** Records which block ran and what it remembered in the real composer's slot table. */
    private static Function2<Composer, Integer, Unit> block(List<String> log, String name) {
        // Composer.Companion.getEmpty() marks a slot never written. A block that recomposed with a
        // kept slot would find its value and skip the write.
        return (composer, changed) -> {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = name + "-remembered";
                composer.updateRememberedValue(remembered);
            }
            log.add(name + ":" + remembered);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void composesTheSlotAndReplacesItLikeMainActivity() {
        // Resumed before any composition is scheduled by the host below.
        TvScreen.resumeComposeDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> log = new ArrayList<>();
        ComposeHost host = new ComposeHost(activity);
        host.setParentCompositionContext(null);
        host.setContent(new ActionSlot(-949034079, true, block(log, "first")));
        // The host is attached to the activity's window only here, after its content is set; the
        // idle then runs the composition.
        activity.setContentView(host, ViewHelper.LAYOUT_PARAMS);
        shadowOf(Looper.getMainLooper()).idle();
        // One entry: the first block ran once and found an empty slot.
        assertEquals(List.of("first:first-remembered"), log);

        // An existing host only gets its content replaced; the new slot composes in place.
        host.setContent(new ActionSlot(12345, true, block(log, "second")));
        shadowOf(Looper.getMainLooper()).idle();
        // The second block logs its own value rather than first-remembered, so the replaced
        // content did not inherit the old slot.
        assertEquals(List.of("first:first-remembered", "second:second-remembered"), log);
    }
}
