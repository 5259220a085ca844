/*
 * Binder that holds a RemoteService reference, plus a zero flag constant.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public static final int NO_FLAGS = 0;
    public final RemoteService service;

    public ServiceBinder(RemoteService service) {

        this.service = service;
    }
}
