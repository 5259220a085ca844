package unnamed;

/** The shape of SwitchLambda case 10's target (a library lambda with no caller here): takes one event. */
public interface EventTarget {
    void dispatch(Object event);
}
