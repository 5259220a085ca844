package unnamed;

import java.net.URL;

import kotlin.jvm.functions.Function1;

/** LxSourceLoader's filter of index links (with sendWhen false: left out): a link to a fragment of a page. */
public final class SourceLambda implements Function1 {
    public final int index;

    public SourceLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object link) {
        return ((URL) link).getRef() != null;
    }
}
