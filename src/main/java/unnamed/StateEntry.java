package unnamed;

/** The shape of the entry a SaveableRegistry is made for (InvokeTask case 17). */
public final class StateEntry {
}
