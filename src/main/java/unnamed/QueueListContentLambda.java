package unnamed;

/**
 * The name QueueListContentLambda of the first commit's bodies (the queue panel's list): {@link
 * MultiBranchFunction} case 4, held here; its rows are TabRowContent variant 0. The focus
 * requesters are handed on as the real ones.
 */
public final class QueueListContentLambda implements AppLogger {
    public final MultiBranchFunction real;

    public QueueListContentLambda(MediaTransition queue, lm0 listRequester, bp0 onPlay, w22 selectedIndex, lm0 closeRequester, lm0 playRequester, int branch) {
        this.real = new MultiBranchFunction(queue, listRequester.real, onPlay, selectedIndex, closeRequester.real, playRequester.real, branch);
    }

    @Override
    public Object invoke(Object scope) {
        return real.invoke(scope);
    }
}
