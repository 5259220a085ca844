@file:JvmName("ActionHandlerBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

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

// CoreTextField's drawBehind (case 3): TextFieldDelegate.draw and TextPainter.paint copied; what
// they reach with value classes (TextRange, Color, IntSize, Rect, ClipOp, BlendMode).

/** The field's selection preview highlight range, packed. */
fun primaryRange(state: Any): Long = (state as LegacyTextFieldState).selectionPreviewHighlightRange.packedValue

/** The field's deletion preview highlight range, packed. */
fun secondaryRange(state: Any): Long = (state as LegacyTextFieldState).deletionPreviewHighlightRange.packedValue

/** The field's selection background color, packed. */
fun selectionBackgroundColor(state: Any): Long = (state as LegacyTextFieldState).selectionBackgroundColor.value.toLong()

/** Paint.color = a packed color. */
fun setColor(paint: Paint, color: Long) {
    paint.color = Color(color.toULong())
}

/** The laid-out style's text color, packed (16 when unspecified). */
fun textColor(input: TextLayoutInput): Long = input.style.color.value.toLong()

/** The layout's overflow as its raw value (3 Visible). */
fun overflowOf(input: TextLayoutInput): Int = input.overflow.hashCode() // a TextOverflow's hash is its raw value

/** The layout's size, packed (width high, height low). */
fun sizeOf(layout: TextLayoutResult): Long = layout.size.packedValue

/** Rect(Offset, Size) from their packed values. */
fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

/** Canvas.clipRect with the default ClipOp.Intersect. */
fun clipRect(canvas: Canvas, bounds: Rect) = canvas.clipRect(bounds)

/** MultiParagraph.paint with a brush and its alpha. */
fun drawWithFrame(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, drawStyle: DrawStyle?, decoration: TextDecoration?) =
    paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

/** MultiParagraph.paint with a packed color. */
fun drawWithColor(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, drawStyle: DrawStyle?, decoration: TextDecoration?) =
    paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

/** A text foreground style's color, packed. */
fun foregroundColor(style: Any): Long = (style as TextForegroundStyle).color.value.toLong()

// The mouse drag of a text field's selection gestures (case 17): TextFieldSelectionManager's
// mouseSelectionObserver.onDrag copied.

/** A pointer change's position, packed. */
fun positionOf(change: PointerInputChange): Long = change.position.packedValue

/** The manager that owns the observer (the anonymous observer's outer instance). */
fun managerOf(observer: Any): Any =
    observer.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(observer)

/**
 * The manager's private updateSelection (its end handle moved to the drag position, not a touch
 * selection), reached reflectively; the returned selection is not used here.
 */
fun startDrag(manager: Any, value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: Any) {
    TextFieldSelectionManager::class.java.declaredMethods.first { it.name.startsWith("updateSelection") }
        .apply { isAccessible = true }
        .invoke(manager, value, position, isStartOfSelection, false, adjustment, false)
}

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
