package unnamed;

/**
 * The shape of the type of a local that ResumeNode keeps for its owner's suspend function (owner
 * not identified, see Owner); ResumeNode touches no member of it.
 */
public final class ScopeRecord {
}
