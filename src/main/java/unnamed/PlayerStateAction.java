/*
 * Runs one of three actions on a TextInputController, chosen by index. Index 0 returns whether the
 * controller is unlocked. Index 1 selects the whole current text and writes that selection to the
 * edit processor, the stored selection and the value, then refreshes. Any other index runs onDone
 * if one is set.
 */
package unnamed;

public final class PlayerStateAction implements Action {
    public final int index;
    public final TextInputController player;

    public PlayerStateAction(TextInputController player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        VoidResult result = VoidResult.INSTANCE;
        TextInputController controller = this.player;
        switch (index) {
            case 0:
                // This branch returns a Boolean, while the other two return VoidResult.INSTANCE.
                return Boolean.valueOf(!controller.locked);
            case 1:
                // The range runs from 0 to the text length, so for the text hello the whole five
                // characters are selected.
                TextValue updated = TextInputController.withSelection(controller.currentValue().annotatedText, RangePacking.pack(0, controller.currentValue().annotatedText.text.length()));
                controller.editProcessor.update(updated);
                long selection = updated.selection;
                // The selection is written to the edit processor, the selection field and the
                // copied value, so all three hold the same range before refresh runs.
                controller.selection = new TextRange(selection);
                controller.value = TextValue.copy(controller.value, null, selection, 5);
                controller.refresh(true);
                return result;
            default:
                Action onDone = controller.onDone;
                if (onDone != null) {
                    onDone.invoke();
                }
                return result;
        }
    }
}
