package unnamed;

/** The shape of the ActionMode callback SelectionActionModeHelper keeps (a field it never reads). */
public interface ActionModeCallback {
}
