/*
 * Captures the arguments for a pane-rendering call and replays them when invoked with a composer.
 * Mode 0 (first constructor) calls showPrimaryPane and mode 1 (second constructor) calls
 * showSecondaryPane. The two constructors differ only in where index sits.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationStarter implements SuspendFunction2 {
    public final int mode;
    public final LibraryUiState libraryUiState;
    public final PlayerViewModel playerViewModel;
    public final Action action;
    public final CollectionCallback firstCallback;
    public final CollectionCallback secondCallback;
    public final int index;
    public final DiagnosticsLog diagnosticsLog;
    public final DimensionSpec dimensionSpec;

    public ContinuationStarter(LibraryUiState libraryUiState, PlayerViewModel playerViewModel, Action action, CollectionCallback firstCallback, CollectionCallback secondCallback, int index, DiagnosticsLog diagnosticsLog, DimensionSpec dimensionSpec, int defaults) {
        this.mode = 0;
        this.libraryUiState = libraryUiState;
        this.playerViewModel = playerViewModel;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.index = index;
        this.diagnosticsLog = diagnosticsLog;
        this.dimensionSpec = dimensionSpec;
    }

    public ContinuationStarter(LibraryUiState libraryUiState, PlayerViewModel playerViewModel, Action action, CollectionCallback firstCallback, CollectionCallback secondCallback, DiagnosticsLog diagnosticsLog, DimensionSpec dimensionSpec, int index, int defaults) {
        this.mode = 1;
        this.libraryUiState = libraryUiState;
        this.playerViewModel = playerViewModel;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.diagnosticsLog = diagnosticsLog;
        this.dimensionSpec = dimensionSpec;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Passes a fixed key from BitUtils.toKey together with every captured field and
                // the composer.
                CallDispatcher.showPrimaryPane(this.index, BitUtils.toKey(100859905), this.diagnosticsLog, this.firstCallback, this.secondCallback, this.action, composer, this.libraryUiState, this.playerViewModel, this.dimensionSpec);
                return unit;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Same as mode 0 but with its own fixed key and the secondary pane.
                CallDispatcher.showSecondaryPane(this.index, BitUtils.toKey(12779521), this.diagnosticsLog, this.firstCallback, this.secondCallback, this.action, composer2, this.libraryUiState, this.playerViewModel, this.dimensionSpec);
                return unit;
        }
    }
}
