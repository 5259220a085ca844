package unnamed;

import java.util.List;

/** One provider an LX script registered: its key, name, type, actions and qualities. */
public final class LxProvider {
    public final String id;
    public final String name;
    public final String type;
    public final List<String> actions;
    public final List<String> qualities;

    public LxProvider(String id, String name, String type, List<String> actions, List<String> qualities) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.actions = actions;
        this.qualities = qualities;
    }
}
