package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;
import androidx.core.os.HandlerCompat;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Names AnimatorDurationScaleElement takes by single-type import. The element is compose-ui's
 * MotionDurationScale of a window (a version after 1.9.4, whose MotionDurationScaleImpl is fed by
 * the window recomposer instead): its scale factor is the animator_duration_scale setting, read
 * through a per-context StateFlow (1.9.4's private getAnimationScaleFlowFor: a conflated channel
 * fed by a ContentObserver, a flow over it shared in MainScope while subscribed) and collected on
 * the recomposer's scope. The flow's block (SettingsFlowSource) and the collector (ScaleCollector)
 * are not in the first commit, and 1.9.4's are private lambdas typed to their own observer: those
 * shapes throw. Nothing creates the element (the app's windows use compose-ui's own).
 */
public final class AnimatorDurationScaleElementShapes {
    private AnimatorDurationScaleElementShapes() {
    }

    /**
     * The element's type: a real MotionDurationScale, whose context members hand on to the
     * first-commit forms that take and return the bodies' names for keys and contexts.
     */
    public interface CoroutineElement extends MotionDurationScale, ContextHolder {
        float getAnimatorDurationScale();

        JobContext getKey();

        CoroutineContext get(JobContext key);

        ContextHolder minusKey(JobContext key);

        ContextHolder plus(ContextHolder context);

        @Override
        default float getScaleFactor() {
            return getAnimatorDurationScale();
        }

        @Override
        @SuppressWarnings("unchecked")
        default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return (E) get(JobContext.of(key));
        }

        @Override
        default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return minusKey(JobContext.of(key));
        }

        @Override
        default CoroutineContext plus(CoroutineContext context) {
            return plus(ContextView.of(context));
        }
    }

    /** A coroutine context key under the bodies' name: a view of a real key, equal to it. */
    public static final class JobContext implements CoroutineContext.Key<CoroutineContext.Element> {
        public final CoroutineContext.Key real;

        private JobContext(CoroutineContext.Key real) {
            this.real = real;
        }

        public static JobContext of(CoroutineContext.Key key) {
            return key instanceof JobContext ? (JobContext) key : new JobContext(key);
        }

        @Override
        public boolean equals(Object other) {
            return other == real || (other instanceof JobContext && ((JobContext) other).real == real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }

    /** A real coroutine context seen as the tree's ContextHolder. */
    public static class ContextView implements ContextHolder {
        public final CoroutineContext real;

        ContextView(CoroutineContext real) {
            this.real = real;
        }

        public static ContextHolder of(CoroutineContext context) {
            return context instanceof ContextHolder ? (ContextHolder) context : new ContextView(context);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return (E) real.get(key instanceof JobContext ? ((JobContext) key).real : key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(context instanceof ContextView ? ((ContextView) context).real : context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return real.minusKey(key instanceof JobContext ? ((JobContext) key).real : key);
        }
    }

    /** The element's key: MotionDurationScale.Key. */
    public static final class ScaleElementKey {
        public static final JobContext INSTANCE = JobContext.of(MotionDurationScale.Key);

        private ScaleElementKey() {
        }
    }

    /** CoroutineContext.Element's default members (get, minusKey, plus) on the bodies' names. */
    public static final class ModifierUtils {
        private ModifierUtils() {
        }

        public static CoroutineContext getElement(CoroutineElement element, JobContext key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        public static ContextHolder minusKeyOf(CoroutineElement element, JobContext key) {
            return ContextView.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
        }

        public static ContextHolder plusContext(CoroutineContext left, CoroutineContext right) {
            CoroutineContext real = left instanceof ContextView ? ((ContextView) left).real : left;
            return ContextView.of(CoroutineContext.DefaultImpls.plus(real, right));
        }
    }

    /** The scale factor: a snapshot float state (mutableFloatStateOf), as MotionDurationScaleImpl's. */
    public static final class ScaleFactor {
        public final MutableFloatState real;

        public ScaleFactor(float initial) {
            this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
        }

        public float get() {
            return real.getFloatValue();
        }

        public void set(float value) {
            real.setFloatValue(value);
        }
    }

    /** The flows by context (getAnimationScaleFlowFor's map). */
    public static final class ScaleCache extends LinkedHashMap<Context, Object> {
    }

    /** Where the per-context flows are kept. */
    public static final class DurationScaleStore {
        public static final ScaleCache cache = new ScaleCache();

        private DurationScaleStore() {
        }
    }

    /** A context's scale flow: a real StateFlow of the setting. */
    public static final class ScaleValue {
        public final StateFlow real;

        ScaleValue(StateFlow real) {
            this.real = real;
        }

        public Object getValue() {
            return real.getValue();
        }
    }

    /** Channel(capacity) with its other arguments at their defaults (the mask marks them), as a Notifier. */
    public static final class Casts {
        private Casts() {
        }

        public static Notifier create(int capacity, int defaults, Object marker) {
            return new Notifier(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
        }
    }

    /** HandlerCompat.createAsync and Flow.stateIn under the bodies' names. */
    public static final class Constants {
        private Constants() {
        }

        public static Handler handlerFor(Looper looper) {
            return HandlerCompat.createAsync(looper);
        }

        public static ScaleValue toStateFlow(LibraryRepository flow, Recomposer scope, SourceKind started, float initial) {
            return new ScaleValue(FlowKt.stateIn(flow.real, scope, started.real, initial));
        }
    }

    /**
     * The flow's block: register the observer, emit the setting on each change, unregister at the
     * end. Its body is not in the first commit, so invoking it throws.
     */
    public static final class SettingsFlowSource implements Function2 {
        public SettingsFlowSource(ContentResolver resolver, Uri uri, ContentChangeObserver observer, Notifier changes, Context context, Continuation completion) {
        }

        @Override
        public Object invoke(Object collector, Object continuation) {
            throw new UnsupportedOperationException("the animator_duration_scale flow's block is not in the first commit");
        }
    }

    /** flow(block): a real cold Flow over the block. */
    public static final class LibraryRepository {
        public final Flow real;

        @SuppressWarnings("unchecked")
        public LibraryRepository(SettingsFlowSource block) {
            this.real = FlowKt.flow(block);
        }
    }

    /** SupervisorJob() as a context. */
    public static final class ScopeContext extends ContextView {
        ScopeContext(Job job) {
            super(job);
        }
    }

    /** The scope's parts: newScope is SupervisorJob(). */
    public static final class MediaIds {
        private MediaIds() {
        }

        public static ScopeContext newScope() {
            return new ScopeContext(SupervisorKt.SupervisorJob(null));
        }
    }

    /** A dispatcher the body reads and never uses (read under the name IO: Dispatchers.IO). */
    public static final class IoDispatcher {
        public final CoroutineDispatcher real;

        IoDispatcher(CoroutineDispatcher real) {
            this.real = real;
        }
    }

    /** Holds the unused dispatcher read. */
    public static final class ComponentDefaults {
        public static final IoDispatcher DISPATCHER = new IoDispatcher(Dispatchers.getIO());

        private ComponentDefaults() {
        }
    }

    /** The scope's dispatcher: Dispatchers.Main (MainScope's). */
    public static final class Defaults {
        public static final CoroutineDispatcher scope = Dispatchers.getMain();

        private Defaults() {
        }
    }

    /** A CoroutineScope over a context (CoroutineScope(context)). */
    public static final class Recomposer implements CoroutineScope {
        public final CoroutineScope real;

        public Recomposer(ContextHolder context) {
            this.real = CoroutineScopeKt.CoroutineScope(context instanceof ContextView ? ((ContextView) context).real : context);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }
    }

    /** SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis). */
    public static final class SourceKind {
        public final SharingStarted real;

        public SourceKind(long stopTimeoutMillis, long replayExpirationMillis) {
            this.real = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
        }
    }

    /** The warning logged when the scale is asked for before the recomposer runs; the log call is not in the first commit. */
    public static final class Config {
        private Config() {
        }

        public static void warn(String message) {
            throw new UnsupportedOperationException("the element's warning log is not in the first commit: " + message);
        }
    }

    /** The collection's Job, under the field's name. */
    public static final class MutableStateFlow {
        public final Job real;

        MutableStateFlow(Job real) {
            this.real = real;
        }
    }

    /** launch, returning the Job as the field's type. */
    public static final class FlowUtils {
        private FlowUtils() {
        }

        public static MutableStateFlow launch(Recomposer scope, CoroutineContext context, Function2 block, int defaults) {
            return new MutableStateFlow(unnamed.FlowUtils.launch(scope, context, block, defaults));
        }
    }

    /**
     * The suspend lambda that collects the scale flow into the element's scale factor; its body is
     * not in the first commit, so invoking it throws.
     */
    public static final class ScaleCollector implements Function2 {
        public ScaleCollector(ScaleValue flow, AnimatorDurationScaleElement element, Continuation completion, int kind) {
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            throw new UnsupportedOperationException("the scale flow's collector is not in the first commit");
        }
    }
}
