package unnamed;

/** The shape of the owner StyleApplier sets paragraph mode and size on: its settings' paragraph format. */
public final class StyleHost {
    public final Settings settings;

    public StyleHost(Settings settings) {
        this.settings = settings;
    }

    /** The owner's settings, as StyleApplier reads them: the paragraph format. */
    public static final class Settings {
        public final ParagraphFormat paragraph;

        public Settings(ParagraphFormat paragraph) {
            this.paragraph = paragraph;
        }
    }
}
