/*
 * Holds the suspended state of a cached classification call on the helper so that call can pick up
 * where it stopped.
 */
package unnamed;

public final class ClassifyCacheContinuation extends ContextNode
{
    public int state;
    
    public Object textHolder;
    
    public EventChannel channel;
    
    public long timestamp;
    
    public Object result;
    
    public Object resultHolder;
    
    public final TextClassifierHelper helper;
    
    public ClassifyCacheContinuation(TextClassifierHelper helper, ContextNode completion)
    {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.helper.classifyWithCache(null, 0L, null, this);
    }
}
