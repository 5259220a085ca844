package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registrations of one binding (InvokeTask case 4). */
public final class CallbackSet {
    public final List entries = new ArrayList();
}
