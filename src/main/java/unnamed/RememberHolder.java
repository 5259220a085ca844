package unnamed;

/** The shape of compose-runtime's changelist (internal there): the runtime's RememberObserverHolder as StackCommand tests a slot's value against it. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface RememberHolder {
}
