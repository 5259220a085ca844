package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

/** The name Handle of ResumableTask: kotlinx's internal UndispatchedCoroutine (a final class) that saved the context, held; release is its clearThreadContext. */
public final class Handle {
    public final UndispatchedCoroutine real;

    public Handle(UndispatchedCoroutine real) {
        this.real = real;
    }

    public boolean release() {
        return real.clearThreadContext();
    }
}
