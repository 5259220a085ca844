package unnamed;

/** The obfuscated name pk0 of the first commit's bodies: Media3's FlagSet, which IndexSet is (MessageDispatcher's listener events). */
public interface pk0 {
}
