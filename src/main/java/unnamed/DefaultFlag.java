package unnamed;

/** Flag.DEFAULT (the library object it stands for is not identified): always active. */
public final class DefaultFlag implements Flag {
    @Override
    public boolean isActive() {
        return true;
    }
}
