/*
 * Immutable pair tying a coroutine Job to an arbitrary payload object, both set at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DescriptorPayload {
    public final Job job;
    public final Object payload;

    public DescriptorPayload(Job job, Object payload) {
        this.job = job;
        this.payload = payload;
    }
}
