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
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextRange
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

// TextFieldKeyInput.process's command block (case 21) on the prepared selection: what the copied
// body reaches that Java cannot name (packed TextRange, value classes) or the library keeps private.

/** The prepared selection's selection, packed (start in the high half, end in the low one). */
fun selection(selection: Any): Long = (selection as BaseTextPreparedSelection<*>).selection.packedValue

/** The selection's protected setSelection(start, end). */
fun setSelection(selection: Any, start: Int, end: Int) {
    (selection as BaseTextPreparedSelection<*>).selection = TextRange(start, end)
}

/** The selection's private isLtr: the paragraph at the (transformed) selection end is not RTL. */
fun isLtr(selection: Any): Boolean = with(selection as BaseTextPreparedSelection<*>) {
    layoutResult?.getParagraphDirection(offsetMapping.originalToTransformed(this.selection.end)) != ResolvedTextDirection.Rtl
}

/**
 * The cursor offset the given number of lines up (-1) or down (1): the selection's private
 * jumpByLinesOffset, run by its own moveCursorUpByLine/moveCursorDownByLine (which keep the cached x).
 */
fun findLineOffset(selection: Any, layout: Any?, lines: Int): Int = with(selection as TextFieldPreparedSelection) {
    if (lines < 0) moveCursorUpByLine() else moveCursorDownByLine()
    this.selection.end
}

/** The cursor offset one page up (-1) or down (1): the private jumpByPagesOffset, by moveCursorUp/DownByPage. */
fun findOffsetInLayout(selection: Any, layout: Any?, pages: Int): Int = with(selection as TextFieldPreparedSelection) {
    if (pages < 0) moveCursorUpByPage() else moveCursorDownByPage()
    this.selection.end
}

/**
 * The delete commands' blocks for deleteIfSelectedOr (17 previous char, 18 next char, 19 previous
 * word, 20 next word, 21 from line start, 22 to line end): the span from the cursor to the target.
 */
fun deleteCommand(kind: Int): Function1<Any, EditCommand?> = { any ->
    val s = any as TextFieldPreparedSelection
    val end = s.selection.end
    when (kind) {
        17 -> s.getPrecedingCharacterIndex().takeIf { it != BaseTextPreparedSelection.NoCharacterFound }
            ?.let { DeleteSurroundingTextCommand(end - it, 0) }
        18 -> s.getNextCharacterIndex().takeIf { it != BaseTextPreparedSelection.NoCharacterFound }
            ?.let { DeleteSurroundingTextCommand(0, it - end) }
        19 -> s.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
        20 -> s.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
        21 -> s.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
        else -> s.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
    }
}

/** TextFieldKeyInput's private apply: the edits after a FinishComposingTextCommand, handed to onValueChange. */
fun applyCommands(keyInput: Any, commands: List<EditCommand>) {
    val state = (keyInput as TextFieldKeyInput).state
    state.onValueChange.invoke(state.processor.apply(listOf(FinishComposingTextCommand()) + commands))
}

/** The field's onValueChange, which takes an undone/redone value. */
fun onValueChange(keyInput: Any): Function1<TextFieldValue, Unit> = (keyInput as TextFieldKeyInput).state.onValueChange

/** TextFieldKeyInput keeps its IME action private (a raw int), so it is read reflectively. */
fun imeAction(keyInput: Any): Int =
    TextFieldKeyInput::class.java.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(keyInput)

/** A single-line field's newline runs its IME action (raw value boxed back); the key counts as consumed. */
fun performImeAction(state: Any, imeAction: Int): Boolean {
    val action = listOf(
        ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    ).first { it.hashCode() == imeAction } // an ImeAction's hash is its raw value
    (state as LegacyTextFieldState).onImeActionPerformed.invoke(action)
    return true
}

/** A text field value's selection as a packed range (the default case). */
fun selectionOf(value: TextFieldValue): Long = value.selection.packedValue

/** Whether the field's clipboard holds something to paste (the default case's paste item). */
fun canPaste(manager: Any): Boolean =
    (manager as TextFieldSelectionManager).clipboard?.nativeClipboard?.hasPrimaryClip() == true
