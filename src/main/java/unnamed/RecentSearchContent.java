package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recent searches' chips (MusicContentLambda case 2's row content): MultiBranchFunction case 1,
 * held, with the requesters handed on as themselves.
 */
public final class RecentSearchContent implements ListContent {
    public final MultiBranchFunction real;

    public RecentSearchContent(LibraryUiState state, CollectionCallback first, Action submit, PlayerViewModel viewModel, CoroutineScope scope, CollectionCallback field, int branch) {
        this.real = new MultiBranchFunction(state, first.real, submit, viewModel, scope, field.real, branch);
    }

    @Override
    public Object invoke(Object scope) {
        return this.real.invoke(scope);
    }
}
