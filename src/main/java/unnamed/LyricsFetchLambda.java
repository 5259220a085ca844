/*
 * Coroutine body with two parameters that, once given a scope, starts two sibling coroutines in
 * it: one built from the request and options, one from the action, both tied to the pane node.
 * invoke makes a fresh copy bound to the scope through n and runs it through s.
 */
package unnamed;

public final class LyricsFetchLambda extends v73 implements SuspendFunction2 {
    public Object scope;
    public final ContentPaneNode paneNode;
    public final LyricsRequest request;
    public final LyricsOptions options;
    public final ActionLambda action;

    public LyricsFetchLambda(ContentPaneNode paneNode, LyricsRequest request, LyricsOptions options, ActionLambda action, a00 continuation) {
        super(2, continuation);
        this.paneNode = paneNode;
        this.request = request;
        this.options = options;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        k10 coroutineScope = (k10) scopeObject;
        return ((LyricsFetchLambda) n((a00) continuationObject, coroutineScope)).s(zh3.a);
    }

    @Override
    public final a00 n(a00 continuation, Object scope) {
        // A new instance per call keeps each scope on its own object instead of this shared one.
        LyricsFetchLambda lambda = new LyricsFetchLambda(this.paneNode, this.request, this.options, this.action, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object s(Object result) {
        // Rethrows if the resume value carries a failure.
        ResultUtils.throwOnFailure(result);
        k10 coroutineScope = (k10) this.scope;
        // The first Job is discarded; the two launches do not wait for each other and only the
        // second Job is returned.
        CoroutineUtils.launch(coroutineScope, null, new FetchLyricsCoroutine(this.paneNode, this.request, this.options, null, 2), 3);
        return CoroutineUtils.launch(coroutineScope, null, new SaveLyricsCoroutine(this.paneNode, this.action, null, 5), 3);
    }
}
