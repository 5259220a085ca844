package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The shape of a listener registry, for ResumeContinuation case 22: listeners are added in order. */
public final class Target {
    public final List<UnaryCallback> listeners = new ArrayList<>();

    // As the shape of the text field node CallbackTask case 1 updates: its value, state, action
    // handler, callback, the owner's config and style, and the text toolbar.
    public TextEntry entry;
    public TextSource source;
    public ActionHandler actionHandler;
    public AppLogger callback;
    public Object config;
    public Object style;
    public ToolbarHandle toolbar;
}
