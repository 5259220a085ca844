package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * "Use this source" in the switch-source list (SourceListItem, kind 2): the source's key joins the
 * set of sources in use (a new set, so the state sees the change).
 */
public final class SourceKeyAction implements Action {
    public final String key;
    public final MutableState usedSources;
    public final int kind;

    public SourceKeyAction(String key, MutableState usedSources, int kind) {
        this.key = key;
        this.usedSources = usedSources;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set used = new LinkedHashSet((Set) this.usedSources.getValue());
        used.add(this.key);
        this.usedSources.setValue(used);
        return Unit.INSTANCE;
    }
}
