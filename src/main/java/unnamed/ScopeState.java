package unnamed;

/** The name ScopeState of the first commit's bodies for the Settings screen's server view model (ServerFormViewModel). */
public interface ScopeState {
}
