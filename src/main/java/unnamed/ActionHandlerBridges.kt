@file:JvmName("ActionHandlerBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

// Bridges for ActionHandler's copies of Compose bodies: the calls whose names Java cannot write
// (value-class parameters) or whose members the library keeps internal.

/**
 * Animatable's private clampToBounds (case 0): the value held within lowerBound/upperBound,
 * component by component; a value inside them is returned as it is.
 */
fun clampToBounds(animatable: Animatable<Any?, AnimationVector>, value: Any?): Any? {
    val converter = animatable.typeConverter
    val lower = animatable.lowerBound?.let { converter.convertToVector(it) }
    val upper = animatable.upperBound?.let { converter.convertToVector(it) }
    if (lower == null && upper == null) return value
    val vector = converter.convertToVector(value)
    var clamped = false
    for (i in 0 until vector.size) {
        val min = lower?.get(i) ?: Float.NEGATIVE_INFINITY
        val max = upper?.get(i) ?: Float.POSITIVE_INFINITY
        if (vector[i] < min || vector[i] > max) {
            clamped = true
            vector[i] = vector[i].coerceIn(min, max)
        }
    }
    return if (clamped) converter.convertFromVector(vector) else value
}

/** ScrollingLogic's Float.toOffset (case 2): the delta on the scroll axis, as a packed Offset. */
fun toOffset(logic: Any, delta: Float): Long = with(logic as ScrollingLogic) { delta.toOffset() }.packedValue

/** ScrollingLogic's Offset.toFloat (case 2): the packed offset's component on the scroll axis. */
fun toFloat(logic: Any, offset: Long): Float = with(logic as ScrollingLogic) { Offset(offset).toFloat() }

/** NestedScrollScope.scrollBy (case 2): what the scroll consumed, as a packed Offset. */
fun scrollBy(scope: Any, offset: Long, source: Int): Long =
    (scope as NestedScrollScope).scrollBy(Offset(offset), NestedScrollSource(source)).packedValue

/** CoreTextField's drawBehind (case 3): TextFieldDelegate.draw with the field's highlights. */
fun drawTextField(field: Any, value: TextFieldValue, offsetMapping: OffsetMapping, scope: DrawScope) {
    val state = field as LegacyTextFieldState
    val layoutResult = state.layoutResult ?: return
    scope.drawIntoCanvas { canvas ->
        TextFieldDelegate.draw(
            canvas, value, state.selectionPreviewHighlightRange, state.deletionPreviewHighlightRange,
            offsetMapping, layoutResult.value, state.highlightPaint, state.selectionBackgroundColor,
        )
    }
}

/** The mouse drag of a text field's selection gestures (case 17): whether the drag took it. */
fun onDrag(observer: Any, change: PointerInputChange, adjustment: Any): Boolean =
    (observer as MouseSelectionObserver).onDrag(change.position, adjustment as SelectionAdjustment)

/**
 * TextFieldKeyInput.process's command block (case 21): one key command run on the prepared
 * selection. Edits go to the field's processor and then to its onValueChange, as the input's own
 * apply does (after a FinishComposingTextCommand).
 */
fun runKeyCommand(keyCommand: Any, keyInput: Any, consumed: Ref.BooleanRef, preparedSelection: Any) {
    val command = keyCommand as KeyCommand
    val input = keyInput as TextFieldKeyInput
    val selection = preparedSelection as TextFieldPreparedSelection
    val state = input.state
    fun apply(commands: List<EditCommand>) {
        state.onValueChange.invoke(state.processor.apply(listOf(FinishComposingTextCommand()) + commands))
    }
    val end = selection.selection.end
    with(selection) {
        when (command) {
            KeyCommand.COPY -> input.selectionManager.copy(false)
            KeyCommand.PASTE -> input.selectionManager.paste()
            KeyCommand.CUT -> input.selectionManager.cut()
            KeyCommand.LEFT_CHAR -> collapseLeftOr { moveCursorLeft() }
            KeyCommand.RIGHT_CHAR -> collapseRightOr { moveCursorRight() }
            KeyCommand.LEFT_WORD -> moveCursorLeftByWord()
            KeyCommand.RIGHT_WORD -> moveCursorRightByWord()
            KeyCommand.PREV_PARAGRAPH -> moveCursorPrevByParagraph()
            KeyCommand.NEXT_PARAGRAPH -> moveCursorNextByParagraph()
            KeyCommand.UP -> moveCursorUpByLine()
            KeyCommand.DOWN -> moveCursorDownByLine()
            KeyCommand.PAGE_UP -> moveCursorUpByPage()
            KeyCommand.PAGE_DOWN -> moveCursorDownByPage()
            KeyCommand.LINE_START -> moveCursorToLineStart()
            KeyCommand.LINE_END -> moveCursorToLineEnd()
            KeyCommand.LINE_LEFT -> moveCursorToLineLeftSide()
            KeyCommand.LINE_RIGHT -> moveCursorToLineRightSide()
            KeyCommand.HOME -> moveCursorToHome()
            KeyCommand.END -> moveCursorToEnd()
            // Each delete removes the selection when there is one, else the span up to the target.
            KeyCommand.DELETE_PREV_CHAR -> deleteIfSelectedOr {
                getPrecedingCharacterIndex().takeIf { it != BaseTextPreparedSelection.NoCharacterFound }
                    ?.let { DeleteSurroundingTextCommand(end - it, 0) }
            }?.let(::apply)
            KeyCommand.DELETE_NEXT_CHAR -> deleteIfSelectedOr {
                getNextCharacterIndex().takeIf { it != BaseTextPreparedSelection.NoCharacterFound }
                    ?.let { DeleteSurroundingTextCommand(0, it - end) }
            }?.let(::apply)
            KeyCommand.DELETE_PREV_WORD -> deleteIfSelectedOr { getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) } }?.let(::apply)
            KeyCommand.DELETE_NEXT_WORD -> deleteIfSelectedOr { getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) } }?.let(::apply)
            KeyCommand.DELETE_FROM_LINE_START -> deleteIfSelectedOr { getLineStartByOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) } }?.let(::apply)
            KeyCommand.DELETE_TO_LINE_END -> deleteIfSelectedOr { getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - end) } }?.let(::apply)
            // A multi-line field takes the newline/tab as text; a single-line one runs its IME
            // action for a newline and leaves a tab unconsumed.
            KeyCommand.NEW_LINE ->
                if (!input.singleLine) apply(listOf(CommitTextCommand("\n", 1)))
                else state.onImeActionPerformed.invoke(imeActionOf(input))
            KeyCommand.TAB ->
                if (!input.singleLine) apply(listOf(CommitTextCommand("\t", 1)))
                else consumed.element = false
            KeyCommand.SELECT_ALL -> selectAll()
            KeyCommand.SELECT_LEFT_CHAR -> moveCursorLeft().selectMovement()
            KeyCommand.SELECT_RIGHT_CHAR -> moveCursorRight().selectMovement()
            KeyCommand.SELECT_LEFT_WORD -> moveCursorLeftByWord().selectMovement()
            KeyCommand.SELECT_RIGHT_WORD -> moveCursorRightByWord().selectMovement()
            KeyCommand.SELECT_PREV_PARAGRAPH -> moveCursorPrevByParagraph().selectMovement()
            KeyCommand.SELECT_NEXT_PARAGRAPH -> moveCursorNextByParagraph().selectMovement()
            KeyCommand.SELECT_LINE_START -> moveCursorToLineStart().selectMovement()
            KeyCommand.SELECT_LINE_END -> moveCursorToLineEnd().selectMovement()
            KeyCommand.SELECT_LINE_LEFT -> moveCursorToLineLeftSide().selectMovement()
            KeyCommand.SELECT_LINE_RIGHT -> moveCursorToLineRightSide().selectMovement()
            KeyCommand.SELECT_UP -> moveCursorUpByLine().selectMovement()
            KeyCommand.SELECT_DOWN -> moveCursorDownByLine().selectMovement()
            KeyCommand.SELECT_PAGE_UP -> moveCursorUpByPage().selectMovement()
            KeyCommand.SELECT_PAGE_DOWN -> moveCursorDownByPage().selectMovement()
            KeyCommand.SELECT_HOME -> moveCursorToHome().selectMovement()
            KeyCommand.SELECT_END -> moveCursorToEnd().selectMovement()
            KeyCommand.DESELECT -> deselect()
            // Undo first records the state being left, so it can be redone.
            KeyCommand.UNDO -> {
                input.undoManager?.makeSnapshot(value)
                input.undoManager?.undo()?.let { state.onValueChange.invoke(it) }
            }
            KeyCommand.REDO -> input.undoManager?.redo()?.let { state.onValueChange.invoke(it) }
            KeyCommand.CHARACTER_PALETTE -> showCharacterPalette()
        }
    }
}

/** TextFieldKeyInput keeps its IME action private (a raw int), so it is read and boxed reflectively. */
private fun imeActionOf(input: Any): ImeAction {
    val raw = TextFieldKeyInput::class.java.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(input)
    return ImeAction::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, raw) as ImeAction
}

/** A text field value's selection as a packed range (the default case). */
fun selectionOf(value: TextFieldValue): Long = value.selection.packedValue

/** Whether the field's clipboard holds something to paste (the default case's paste item). */
fun canPaste(manager: Any): Boolean =
    (manager as TextFieldSelectionManager).clipboard?.nativeClipboard?.hasPrimaryClip() == true
