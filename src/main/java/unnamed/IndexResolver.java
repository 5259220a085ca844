package unnamed;

/** The shape of SwitchLambda case 5's target (a library lambda with no caller here): maps an index to a value. */
public interface IndexResolver {
    Object resolve(int index);
}
