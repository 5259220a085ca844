package unnamed;

/** The shape of an unidentified library response that LoadException keeps, with no members used. */
public interface ResponseInfo {
}
