/*
 * Carries the saved locals and resume point of SourceHealthChecker.checkSource between
 * suspensions; each resume stores the incoming value in result and calls checkSource again with
 * this object so it can continue from label.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendingContinuation2 extends ContextNode {
    public SourceCheckRequest request;
    public List list;
    public Iterator iterator;
    public SourceCandidate candidate;
    public String name;
    public long startTime;
    public long endTime;
    public long timeout;
    public Object result;
    public int label;
    public final SourceHealthChecker checker;

    public SuspendingContinuation2(SourceHealthChecker checker, ContextNode completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended check
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkSource(null, 0L, this);
    }
}
