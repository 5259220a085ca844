package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * The shape of compose-runtime's package-private SaveableStateHolderImpl, for SwitchLambda case 12:
 * its parent registry (parentSaveableStateRegistry), null when there is none.
 */
public final class RegistryHolder {
    public SaveableStateRegistry filter;
}
