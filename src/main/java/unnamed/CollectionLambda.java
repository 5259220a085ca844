package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** LxSourceLoader's filter of index links (with sendWhen false: left out): a page already visited. */
public final class CollectionLambda implements Function1 {
    public final int index;
    public final Set visited;

    public CollectionLambda(int index, Set visited) {
        this.index = index;
        this.visited = visited;
    }

    @Override
    public Object invoke(Object link) {
        return this.visited.contains(link.toString());
    }
}
