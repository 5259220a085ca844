package unnamed;

/** The shape of an unidentified library base class that BaseComposition extends, with no members used. */
public abstract class ComposeBase {
}
