package unnamed;

/** An action (a Kotlin () -> R lambda) as the first commit's screen bodies hand it around. */
public interface ContentSlot extends Action {
}
