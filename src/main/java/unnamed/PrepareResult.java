package unnamed;

/** The shape of compose-runtime's changelist (internal there): what BaseRenderer.onPrepare gives (null: nothing to prepare). No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface PrepareResult {
}
