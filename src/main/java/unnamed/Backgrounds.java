package unnamed;

/** Modifier.background in a packed color, under the name the filter sheet's body calls it by. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ViewModifier background(long color, ViewModifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }
}
