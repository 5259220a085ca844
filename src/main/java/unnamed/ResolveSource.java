package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The shape of Compose foundation's internal TextFieldPreparedSelection, for ResumeContinuation's
 * default case: a key command edits text and selection here before the field takes them.
 */
public final class ResolveSource {
    public final TextEntry value;
    public final Object offsetMapping;
    public final Object layout;
    public final CompositionState state;
    public AnnotatedString text;
    public long selection;

    public ResolveSource(TextEntry value, Object offsetMapping, Object layout, CompositionState state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
    }
}
