package unnamed;

/** The shape of the unidentified equivalence ue compares its values by (obfuscated je): a is equivalent, b the value's hash. */
public interface je {
    boolean a(Object first, Object second);

    int b(Object value);
}
