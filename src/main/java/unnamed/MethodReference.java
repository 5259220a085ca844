package unnamed;

/** The name MethodReference of the first commit's bodies: a bound reference to a view-model method, run as an action. */
public interface MethodReference extends Action {
}
