package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The shape of a listener registry, for ResumeContinuation case 22: listeners are added in order. */
public final class Target {
    public final List<UnaryCallback> listeners = new ArrayList<>();
}
