package unnamed;

import androidx.compose.ui.Modifier;

/** The name qz1 of the first commit's bodies: Compose's Modifier.Node. */
public abstract class qz1 extends Modifier.Node {
    /** isAttached as the bodies read it, a field: set on attach, cleared on detach. */
    public boolean z;

    @Override
    public void onAttach() {
        z = true;
    }

    @Override
    public void onDetach() {
        z = false;
    }

    /** shouldAutoInvalidate under the bodies' name. */
    public boolean m0() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return m0();
    }
}
