package unnamed;

/**
 * The name FunctionReferenceLambda of the first commit's bodies (MusicContentLambda's Clear): a
 * bound view-model method reference, whose bodies are ActionTask3's (index 10: clearSearchHistory).
 */
public final class FunctionReferenceLambda implements MethodReference {
    public final ActionTask3 real;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        this.real = new ActionTask3(arity, receiver, owner, name, signature, flags, index);
    }

    @Override
    public Object invoke() {
        return this.real.invoke();
    }
}
