package unnamed;

/** The shape of compose-runtime's changelist (internal there): FirstArgSetter's name of the slot writer, whose current slot it sets. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed. */
public interface ComposeMeasure {
    void setValue(Object value);
}
