package unnamed;

import androidx.compose.ui.text.input.EditCommand;

/**
 * The name Event of the first commit's bodies: compose-ui-text's EditCommand, applied to the
 * first commit's view of the editing buffer.
 */
public interface Event extends EditCommand {
    void applyTo(EditingBuffer buffer);

    @Override
    default void applyTo(androidx.compose.ui.text.input.EditingBuffer buffer) {
        applyTo(new EditingBuffer(buffer));
    }
}
