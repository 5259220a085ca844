package unnamed;

import androidx.compose.ui.Alignment;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

/**
 * Coil 3 extras keys; and, under DeletePlaylistDialog's names, alignments and layout-node setters.
 */
public final class Keys {
    /** The transition factory key, which ImageLoader.Builder.crossfade sets. */
    public static final ImageKey KEY = new ImageKey(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion));

    // Alignments and ComposeUiNode's setters, under DeletePlaylistDialog's names.
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final KeyProvider.Setter setMeasurePolicy = new KeyProvider.Setter(NodeSetterView.MEASURE_POLICY);
    public static final KeyProvider.Setter setLocalMap = new KeyProvider.Setter(NodeSetterView.LOCALS);
    public static final KeyProvider.Setter setCompositeKeyHash = new KeyProvider.Setter(NodeSetterView.KEY_HASH);
    public static final KeyProvider.Setter setModifier = new KeyProvider.Setter(NodeSetterView.MODIFIER);

    // The same under AddSourceScreen's names: z Start, w Top, x CenterVertically; L the measure
    // policy's setter, K the locals', M the key hash's, J the modifier's.
    public static final Alignment.Horizontal z = startAlignment;
    public static final Alignment.Vertical w = Alignment.Companion.getTop();
    public static final Alignment.Vertical x = centerVertically;
    public static final NodeSetter L = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetter K = NodeSetterView.LOCALS;
    public static final NodeSetter M = NodeSetterView.KEY_HASH;
    public static final NodeSetter J = NodeSetterView.MODIFIER;

    // The same under ImportSourceContent's names: LayoutKey Start, ListKey Top; SetLayout the
    // measure policy's setter, SetColor the locals', SetInt the key hash's, SetRect the modifier's.
    public static final Alignment.Horizontal LayoutKey = startAlignment;
    public static final Alignment.Vertical ListKey = w;
    public static final Updater SetLayout = NodeSetterView.MEASURE_POLICY;
    public static final Updater SetColor = NodeSetterView.LOCALS;
    public static final Updater SetInt = NodeSetterView.KEY_HASH;
    public static final Updater SetRect = NodeSetterView.MODIFIER;

    // The same under SourceSettingsContent's names: columnAlignment Start; policyUpdater the measure
    // policy's setter, localsUpdater the locals', keyHashUpdater the key hash's, modifierUpdater the
    // modifier's.
    public static final Alignment.Horizontal columnAlignment = startAlignment;
    public static final NodeSetterView policyUpdater = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetterView localsUpdater = NodeSetterView.LOCALS;
    public static final NodeSetterView keyHashUpdater = NodeSetterView.KEY_HASH;
    public static final NodeSetterView modifierUpdater = NodeSetterView.MODIFIER;
}
