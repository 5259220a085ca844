package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search field's IME actions, Done (0) and Search (1): both submit the query on the view model. */
public final class SearchActions implements Function1 {
    public final PlayerViewModel viewModel;
    public final int variant;

    public SearchActions(PlayerViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        SearchSubmitKt.submitSearch(this.viewModel);
        return Unit.INSTANCE;
    }
}
