package unnamed;

/** A store of saved state (the parent of a SaveableRegistry, InvokeTask case 17). */
public class StateStore {
}
