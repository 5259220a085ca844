package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Case 3: the search field's decoration box, a hint while state's query is empty, then the field itself. */
public final class PlaceholderContent implements Function3 {
    public final int variant;
    public final LibraryUiState state;

    public PlaceholderContent(int variant, LibraryUiState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        SearchFieldParts.decoration(this.state.searchQuery, (Function2) innerTextField, (Composer) composer);
        return Unit.INSTANCE;
    }
}
