/*
 * One function object with two bodies, picked by a tag that each constructor fixes. Tag 0 draws
 * the content only while the supplied action returns true, and mirrors it left to right when flag
 * is set. Tag 1 receives a DisposableEffectScope and returns a Tuple over the same subject and two
 * states. When flag is false it first marks the shared press state, cancels the timer job and
 * calls the scrollbar callback with false.
 */
package unnamed;

import kotlin.Unit;

public final class DualSwitchFunction implements AppLogger {
    public final int tag;
    public final Object subject;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Tag 0 constructor. The subject is the Boolean-returning action that gates drawing, and first
     * and second are the two pieces passed on to Html.drawContent.
     */
    public DualSwitchFunction(Action action, boolean flag, Lambda1 lambda1, Lambda2 lambda2) {
        this.tag = 0;
        this.subject = action;
        this.flag = flag;
        this.first = lambda1;
        this.second = lambda2;
    }

    @Override
    public final Object invoke(Object value) {
        int tag = this.tag;
        Object subject = this.subject;
        boolean flag = this.flag;
        switch (tag) {
            default:
                MutableState timerJobState = (MutableState) this.first;
                MutableState scrollbarAlphaState = (MutableState) this.second;
                ((androidx.compose.runtime.DisposableEffectScope) value).getClass();
                // With flag set, the Tuple is returned at once and none of the cleanup below runs.
                if (flag) {
                    return new Tuple(subject, timerJobState, scrollbarAlphaState, 2);
                } else {
                    PressState pressState = JsonUtils.pressState;
                    subject.getClass();
                    // Sets e only when this subject is the one currently held in pressState.a; any
                    // other subject leaves the press state untouched.
                    if (pressState.a == subject) {
                        pressState.e = true;
                    }

                    Job job = (Job)timerJobState.getValue();
                    if (job != null) {
                        job.cancel((Throwable)null);
                    }

                    ((AppLogger)scrollbarAlphaState.getValue()).apply(false);
                    return new Tuple(subject, timerJobState, scrollbarAlphaState, 2);
                }
            case 0:
                Action action = (Action) subject;
                Lambda1 lambda1 = (Lambda1) this.first;
                Lambda2 lambda2 = (Lambda2) this.second;
                DrawScope2 drawScope2 = (DrawScope2) value;
                drawScope2.prepare();
                Box box = drawScope2.context;
                // The action is asked on every draw, so its answer can differ from one frame to
                // the next.
                if (((Boolean) action.invoke()).booleanValue()) {
                    if (flag) {
                        long center = box.getCenter();
                        ComposableSingletons4 composableSingletons4 = box.state;
                        long savedSize = composableSingletons4.getSize();
                        composableSingletons4.getCanvas().save();
                        // The finally restores the canvas and the saved size even if drawing
                        // throws, so the flip does not carry into later drawing.
                        try {
                            // mirrors the drawing horizontally around the center
                            ((ReferenceHolder) composableSingletons4.transform).scale(-1.0f, 1.0f, center);
                            Html.drawContent(drawScope2, lambda1, lambda2);
                        } finally {
                            composableSingletons4.getCanvas().restore();
                            composableSingletons4.setSize(savedSize);
                        }
                    } else {
                        Html.drawContent(drawScope2, lambda1, lambda2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Tag 1 constructor. The two states are read as a holder of a Job and as a holder of the
     * AppLogger that is called with false.
     */
    public DualSwitchFunction(boolean flag, Object obj, MutableState timerJobState, MutableState scrollbarAlphaState) {
        this.tag = 1;
        this.flag = flag;
        this.subject = obj;
        this.first = timerJobState;
        this.second = scrollbarAlphaState;
    }
}
