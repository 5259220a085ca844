package unnamed;

/** The shape of the text toolbar (LocalTextToolbar's value) CallbackTask case 1 hands on. */
public interface ToolbarHandle {
}
