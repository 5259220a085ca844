/*
 * Captures twenty-one values and acts as a two-argument composable lambda that takes a composer
 * and a changed bit mask. When invoked, it asks the composer whether to run. If so, it packs every
 * captured value except scope into a ComposeBody, wraps that in a keyed composable block and hands
 * it to scope along with the composer. Otherwise it tells the composer to skip the group. Either
 * way it returns Unit, so no result flows back to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeContentShapes.AlignmentSpec;
import unnamed.ComposeContentShapes.AnimatableBase;
import unnamed.ComposeContentShapes.ComposeBody;
import unnamed.ComposeContentShapes.EdgeValue;
import unnamed.ComposeContentShapes.EditorState;
import unnamed.ComposeContentShapes.InputKey;
import unnamed.ComposeContentShapes.InputModifiers;
import unnamed.ComposeContentShapes.InputSlot;
import unnamed.ComposeContentShapes.InsetsSpec;
import unnamed.ComposeContentShapes.LaunchScope;
import unnamed.ComposeContentShapes.LayoutResultState;
import unnamed.ComposeContentShapes.LayoutSpec;
import unnamed.ComposeContentShapes.Selection;
import unnamed.ComposeContentShapes.ThemeColors;

public final class ComposeContent implements Function2 {
    /**
     * Fields are declared in a different order from the constructor's parameters. Only the
     * constructor order matters: callers pass values in that order, and ComposeBody receives them
     * in that order.
     */
    public final Selection source;
    public final boolean enabled;
    public final InputKey key;
    public final LayoutSpec layout;
    public final ThemeColors theme;
    public final boolean clipped;
    public final EdgeValue left;
    public final EdgeValue right;
    public final InputSlot slot;
    public final EditorState state;
    public final Consumer2 content;
    public final InputModifiers modifiers;
    public final int flags;
    public final int index;
    public final EdgeValue top;
    public final LayoutResultState shape;
    public final AlignmentSpec alignment;
    public final LaunchScope context;
    public final InsetsSpec insets;
    public final EdgeValue bottom;
    public final Composable3 scope;

    public ComposeContent(final Composable3 scope, final EditorState state, final Selection source, final int flags, final int index, final boolean enabled, final InputKey key, final InputSlot slot, final InputModifiers modifiers, final EdgeValue left, final EdgeValue right, final EdgeValue top, final EdgeValue bottom, final ThemeColors theme, final LayoutResultState shape, final boolean clipped, final LayoutSpec layout, final LaunchScope context, final Consumer2 content, final InsetsSpec insets, final AlignmentSpec alignment) {
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.flags = flags;
        this.index = index;
        this.enabled = enabled;
        this.key = key;
        this.slot = slot;
        this.modifiers = modifiers;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.theme = theme;
        this.shape = shape;
        this.clipped = clipped;
        this.layout = layout;
        this.context = context;
        this.content = content;
        this.insets = insets;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        ComposerRef composer = (ComposerRef) composerArg;
        int changed = (Integer) changedArg;
        // changed & 1 is passed as the int and (changed & 3) != 2 as the boolean. For changed = 2
        // these are 0 and false, for changed = 3 they are 1 and true, and for changed = 0 they are
        // 0 and true.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            // ComposeBody gets the other twenty values in the same order as this constructor, so
            // adding or reordering a captured value means changing both lists together.
            this.scope.invoke(AnimatableBase.composableBlock(-44346382, new ComposeBody(this.state, this.source, this.flags, this.index, this.enabled, this.key, this.slot, this.modifiers, this.left, this.right, this.top, this.bottom, this.theme, this.shape, this.clipped, this.layout, this.context, this.content, this.insets, this.alignment), composer), composer, 6);
        }
        else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
