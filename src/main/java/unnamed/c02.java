package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The name c02 of the first commit's bodies: a Compose SnapshotMutationPolicy. C is
 * structuralEqualityPolicy(), the policy of a dynamic composition local (ResultFactory kind 0).
 */
public final class c02 implements SnapshotMutationPolicy {
    public static final c02 C = new c02(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy real;

    public c02(SnapshotMutationPolicy real) {
        this.real = real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
