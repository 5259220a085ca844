package unnamed;

public final class QuickJsTask implements ThunkTask {
    public final com.quickjs.a context;
    public final long ref;
    public final int kind;

    public QuickJsTask(com.quickjs.a context, long ref, int kind) {
        this.kind = kind;
        this.context = context;
        this.ref = ref;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0 -> {
                return this.context.b._getGlobalObject(this.ref);
            }
            case 1 -> {
                return this.context.b._getException(this.ref);
            }
            case 2 -> {
                return this.context.b._initNewJSObject(this.ref);
            }
        }
        return this.context.b._Undefined(this.ref);
    }
}
