package unnamed;

/** A track row's menu flag: kinds 0 (long press) and 1 (More) open the menu, kind 2 closes it. */
public final class MenuStateAction implements Function0Lambda {
    public final int kind;
    public final WritableState menuOpen;

    public MenuStateAction(int kind, WritableState menuOpen) {
        this.kind = kind;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(kind != 2);
        return kotlin.Unit.INSTANCE;
    }
}
