/*
 * Style rule that ignores node and context and always sets the owner's paragraph format to mode 2
 * and size 22.
 */
package unnamed;

public final class StyleApplier implements StyleRule {
    public final StyleHost owner;

    public StyleApplier(StyleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(StyleNode node, StyleContext context) {
        ParagraphFormat format = this.owner.settings.paragraph;
        format.setMode(2);
        format.setSize(22);
    }
}
