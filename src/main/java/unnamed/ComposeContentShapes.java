package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/**
 * The names ComposeContent uses, aliased into it by single-type imports. ComposeContent is
 * compose-foundation's CoreTextField decoration-box lambda (in 1.9.4 CoreTextFieldKt$CoreTextField$5:
 * it runs decorationBox with the inner text field as a composable lambda of key -44346382). Its
 * captures are foundation's text-field parts, which the file only carries on to the inner text
 * field (ComposeBody): each is a shape with no member, named after the part it stands for. The
 * first commit's copy captures 20 where 1.9.4's captures 18 (an extra boolean after maxLines, and
 * LayoutSpec and LaunchScope where 1.9.4 has readOnly), so LayoutSpec and LaunchScope stay unidentified.
 */
public final class ComposeContentShapes {
    private ComposeContentShapes() {
    }

    /** The shape of foundation's LegacyTextFieldState (the field's state). */
    public static final class EditorState {
    }

    /** The shape of ui-text's TextStyle (the field's text style); the tree's Selection is a selectable item's states. */
    public static final class Selection {
    }

    /** The shape of foundation's TextFieldScrollerPosition. */
    public static final class InputKey {
    }

    /** The shape of ui-text's TextFieldValue (the field's value). */
    public static final class InputSlot {
    }

    /** The shape of ui-text's VisualTransformation. */
    public static final class InputModifiers {
    }

    /** The shape of the four modifiers the inner field chains (cursor, draw, on-positioned, magnifier). */
    public static final class EdgeValue {
    }

    /** The shape of foundation's BringIntoViewRequester. */
    public static final class ThemeColors {
    }

    /** The shape of foundation's TextFieldSelectionManager. */
    public static final class LayoutResultState {
    }

    /** An inner-field capture 1.9.4's lambda doesn't have: unidentified, nothing reads it. */
    public static final class LayoutSpec {
    }

    /** An inner-field capture 1.9.4's lambda doesn't have: unidentified, nothing reads it. */
    public static final class LaunchScope {
    }

    /** The shape of ui-text's OffsetMapping. */
    public static final class InsetsSpec {
    }

    /** The shape of ui-unit's Density; the tree's AlignmentSpec is a spaced arrangement's alignment. */
    public static final class AlignmentSpec {
    }

    /** The composable lambda the decoration box is handed (the runtime's rememberComposableLambda). */
    public static final class AnimatableBase {
        private AnimatableBase() {
        }

        public static ComposableLambda composableBlock(int key, Object block, ComposerRef composer) {
            return Token.composableLambda(key, block, composer);
        }
    }

    /**
     * The shape of CoreTextField's inner text field (foundation's private CoreTextField$5$1 lambda:
     * the field's layout with its cursor, selection handles and magnifier). Its body is not in the
     * first commit and not in foundation's public API: running it throws.
     */
    public static final class ComposeBody implements Function2<Object, Object, Object> {
        public ComposeBody(EditorState state, Selection textStyle, int minLines, int maxLines, boolean flag, InputKey scrollerPosition,
                InputSlot value, InputModifiers visualTransformation, EdgeValue cursorModifier, EdgeValue drawModifier,
                EdgeValue onPositionedModifier, EdgeValue magnifierModifier, ThemeColors bringIntoViewRequester,
                LayoutResultState manager, boolean showHandleAndMagnifier, LayoutSpec layout, LaunchScope context,
                Consumer2 onTextLayout, InsetsSpec offsetMapping, AlignmentSpec density) {
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            throw new UnsupportedOperationException("CoreTextField's inner text field (foundation's private lambda) is not in the first commit");
        }
    }
}
