package unnamed;

/** The shape of an unidentified context handed to a task (a media-session controller; a changelist operation's context), with no member touched. */
public interface RenderContext {
}
