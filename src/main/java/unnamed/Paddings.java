package unnamed;

/** Modifier.padding on every side in dp, under the name the filter sheet's body calls it by. */
public final class Paddings {
    private Paddings() {
    }

    public static ViewModifier padding(ViewModifier modifier, float all) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), all, all, all, all));
    }
}
