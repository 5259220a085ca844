/*
 * Sets one focus-traversal target on the FocusProperties it is invoked with, picking the property
 * by kind, and returns Unit. Kinds 0 and 1 both set the next target, but 0 leaves next untouched
 * when the requester is null while 1 passes null through; 2 sets start and every other kind sets
 * end.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands its callback to a {@link CallbackTarget}; the kind picks the setter that receives it.
 */
public final class ActionDispatcher implements AppLogger {

    public final int kind;
    public final FocusRequester action;

    /** Always uses kind 0; the kind, slot and flag arguments are ignored. */
    public ActionDispatcher(int kind, FocusRequester action, Function0 slot, boolean flag) {
        this.kind = 0;
        this.action = action;
    }

    public ActionDispatcher(FocusRequester action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        FocusRequester action = this.action;
        switch (kind) {
            case 0: {
                // input must be a FocusProperties; any other object throws ClassCastException, and
                // the same holds in every branch.
                FocusProperties target = (FocusProperties) input;
                // A null requester changes nothing here, so an earlier next target stays in place.
                if (action != null) {
                    target.setNext(action);
                }
                return unit;
            }
            case 1: {
                FocusProperties target = (FocusProperties) input;
                target.setNext(action);
                return unit;
            }
            case 2: {
                FocusProperties target = (FocusProperties) input;
                target.setStart(action);
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, for example 3 or -1.
            default: {
                FocusProperties target = (FocusProperties) input;
                target.setEnd(action);
                return unit;
            }
        }
    }
}
