package unnamed;

public final class StateHolderViewModel extends q70 implements rw, ar0 {
    public final rb2 state;
    public ab3 model;

    public StateHolderViewModel(ab3 model) {
        this.model = model;
        // state starts as null, and u replaces it with each a62 delivered.
        this.state = new rb2(null, c02.p);
        o7 collector = new o7(3, this);
        sh2 emptyCoroutineContext = x73.a;
        z0(new b83(null, null, collector));
    }

    @Override
    public final void u(a62 value) {
        this.state.setValue(value);
    }
}
