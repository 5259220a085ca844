/*
 * Reports the system animator duration scale to code that looks it up as a coroutine context
 * element. The first call to getAnimatorDurationScale finds or builds a state flow for this
 * element's Context. That flow watches the global animator_duration_scale setting and is kept in a
 * cache shared by all elements. The call copies the flow's current value into scaleFactor. If a
 * recomposer has been set, it also launches a collector and keeps the result in scaleState. Once
 * scaleState is set, later calls only read scaleFactor, so the recomposer must be assigned before
 * that first request.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import unnamed.AnimatorDurationScaleElementShapes.Casts;
import unnamed.AnimatorDurationScaleElementShapes.ComponentDefaults;
import unnamed.AnimatorDurationScaleElementShapes.Config;
import unnamed.AnimatorDurationScaleElementShapes.Constants;
import unnamed.AnimatorDurationScaleElementShapes.CoroutineElement;
import unnamed.AnimatorDurationScaleElementShapes.Defaults;
import unnamed.AnimatorDurationScaleElementShapes.DurationScaleStore;
import unnamed.AnimatorDurationScaleElementShapes.FlowUtils;
import unnamed.AnimatorDurationScaleElementShapes.IoDispatcher;
import unnamed.AnimatorDurationScaleElementShapes.JobContext;
import unnamed.AnimatorDurationScaleElementShapes.LibraryRepository;
import unnamed.AnimatorDurationScaleElementShapes.MediaIds;
import unnamed.AnimatorDurationScaleElementShapes.ModifierUtils;
import unnamed.AnimatorDurationScaleElementShapes.MutableStateFlow;
import unnamed.AnimatorDurationScaleElementShapes.Recomposer;
import unnamed.AnimatorDurationScaleElementShapes.ScaleCache;
import unnamed.AnimatorDurationScaleElementShapes.ScaleCollector;
import unnamed.AnimatorDurationScaleElementShapes.ScaleElementKey;
import unnamed.AnimatorDurationScaleElementShapes.ScaleFactor;
import unnamed.AnimatorDurationScaleElementShapes.ScaleValue;
import unnamed.AnimatorDurationScaleElementShapes.ScopeContext;
import unnamed.AnimatorDurationScaleElementShapes.SettingsFlowSource;
import unnamed.AnimatorDurationScaleElementShapes.SourceKind;

public final class AnimatorDurationScaleElement implements CoroutineElement {
    public final Context context;
    /**
     * Null until a collector is launched. While it is null, each scale request reads the shared
     * flow again.
     */
    public MutableStateFlow scaleState;
    /**
     * This class never assigns it. While it is null, no collector is started and the warning below
     * is logged on each request.
     */
    public Recomposer recomposer;
    /**
     * Holds the last scale read. It starts at 1.0, which is also the default the settings read
     * falls back to.
     */
    public final ScaleFactor scaleFactor;

    public AnimatorDurationScaleElement(Context context) {
        this.context = context;
        this.scaleFactor = new ScaleFactor(1.0f);
    }

    @Override
    public final ContextHolder minusKey(JobContext key) {
        return ModifierUtils.minusKeyOf(this, key);
    }

    @Override
    public final float getAnimatorDurationScale() {
        // Only this branch touches the shared cache. After a collector is launched, requests skip
        // straight to reading scaleFactor.
        if (this.scaleState == null) {
            Context localContext = this.context;
            ScaleCache scaleCache = DurationScaleStore.cache;
            ScaleValue sharedFlow;
            // The cache is shared between elements, so the lookup and the build run under its
            // lock. This builds at most one flow per Context even when requests race.
            synchronized (scaleCache) {
                Object value = scaleCache.get(localContext);
                if (value == null) {
                    ContentResolver contentResolver = localContext.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    Notifier notifier = Casts.create(-1, 6, null);
                    Handler handlerFor = Constants.handlerFor(Looper.getMainLooper());
                    // Setting changes reach the flow source through this observer, whose handler
                    // is bound to the main looper.
                    ContentChangeObserver observer = new ContentChangeObserver(notifier, handlerFor);
                    SettingsFlowSource source = new SettingsFlowSource(contentResolver, uriFor, observer, notifier, localContext, null);
                    LibraryRepository flowFactory = new LibraryRepository(source);
                    ScopeContext scope = MediaIds.newScope();
                    IoDispatcher ioDispatcher = ComponentDefaults.DISPATCHER;
                    ContextHolder job = ModifierUtils.plusContext(scope, Defaults.scope);
                    Recomposer provider2 = new Recomposer(job);
                    SourceKind retryPolicy = new SourceKind(0L, Long.MAX_VALUE);
                    // Read now, so the state flow starts with the current setting instead of a
                    // placeholder. An unset setting reads as 1.0.
                    float currentScale = Settings.Global.getFloat(localContext.getContentResolver(), "animator_duration_scale", 1.0f);
                    value = Constants.toStateFlow(flowFactory, provider2, retryPolicy, currentScale);
                    // Keyed by Context, so later elements for the same Context reuse this flow and
                    // its observer rather than registering another.
                    scaleCache.put(localContext, value);
                }
                sharedFlow = (ScaleValue) value;
            }
            // The flow holds a boxed number, which is unwrapped to a float here.
            float floatValue = ((Number) sharedFlow.getValue()).floatValue();
            this.scaleFactor.set(floatValue);
            Recomposer activeRecomposer = this.recomposer;
            if (activeRecomposer == null) {
                Config.warn("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns the setting just read without starting collection; scaleFactor has just
                // been updated.
                return floatValue;
            }
            // The collector is given the shared flow and this element. Storing the launch result
            // stops the branch above from running again.
            this.scaleState = FlowUtils.launch(activeRecomposer, null, new ScaleCollector(sharedFlow, this, null, 22), 3);
        }
        // Returns whatever scaleFactor holds at the time of the call.
        return this.scaleFactor.get();
    }

    @Override
    public final JobContext getKey() {
        return ScaleElementKey.INSTANCE;
    }

    @Override
    public final ContextHolder plus(ContextHolder context) {
        return ModifierUtils.plusContext(this, context);
    }

    @Override
    public final CoroutineContext get(JobContext key) {
        return ModifierUtils.getElement(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 pp) {
        // The element is a single entry, so folding applies the operation exactly once, to the
        // initial value and this element.
        return pp.invoke(obj, this);
    }

}
