@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The shapes of the text context menu of a later Compose foundation (TextContextMenuComponent,
// TextContextMenuItem, TextContextMenuSeparator, TextContextMenuItems...), which foundation 1.8.2
// on the class path does not have, for ActionHandler case 4 (menu items into a ContextMenuScope)
// and its default case (a text field's cut/copy/paste/select-all/autofill items).

/** One entry of a text context menu. */
abstract class TextContextItem

/** A menu item: its key, label, icon (a theme attribute, 0 for none) and click (given the menu session). */
class TextContextAction(
    @JvmField val key: Any,
    @JvmField val label: String,
    @JvmField val icon: Int,
    @JvmField val onClick: (Any?) -> Unit,
) : TextContextItem()

/** An item from the platform's text classifier: the action at actionIndex, or the classification's own one when negative. */
class TextClassificationItem(
    @JvmField val actionIndex: Int,
    @JvmField val classification: TextClassification,
    @JvmField val icon: Drawable?,
) : TextContextItem()

/** The separator between groups of items. */
object TextClassificationDivider : TextContextItem()

/** The menu being built: its entries in order. */
class TextContextMenuBuilder {
    @JvmField val items: MutableList<Any> = ArrayList()
}

/** The keys of the text field's own items. */
object TextContextMenuKeys {
    @JvmField val CUT = Any()
    @JvmField val COPY = Any()
    @JvmField val PASTE = Any()
    @JvmField val SELECT_ALL = Any()
    @JvmField val AUTOFILL = Any()
}

/** The items with a platform label and icon; only autofill is read from here. */
enum class ActionType(@JvmField val key: Any, @JvmField val labelRes: Int, @JvmField val iconAttr: Int) {
    Autofill(TextContextMenuKeys.AUTOFILL, android.R.string.autofill, 0),
}

/** A menu label: kind 8 an item's label, 26 a classification's, 27 a remote action's title. */
class LabelLambda(private val kind: Int, private val source: Any) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String = when (kind) {
        8 -> (source as TextContextAction).label
        26 -> (source as TextClassification).label?.toString().orEmpty()
        else -> (source as RemoteAction).title.toString()
    }
}

/** A menu icon in the menu's tint: kind 2 an item's theme-attribute icon, 0 and 1 a classifier's drawable. */
class IconLambda(private val kind: Int, private val source: Any) : (Color, Composer, Int) -> Unit {
    private val content: @Composable (Color) -> Unit = { color -> MenuIcon(kind, source, color) }

    // A composable (Color) -> Unit lambda is, compiled, a (Color, Composer, Int) -> Unit.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(color: Color, composer: Composer, changed: Int) =
        (content as (Color, Composer, Int) -> Unit)(color, composer, changed)
}

@Composable
private fun MenuIcon(kind: Int, source: Any, color: Color) {
    val context = LocalContext.current
    val drawable = if (kind == 2) {
        val attrs = context.obtainStyledAttributes(intArrayOf((source as TextContextAction).icon))
        val resolved = attrs.getDrawable(0)
        attrs.recycle()
        resolved
    } else {
        source as Drawable
    } ?: return
    Image(
        drawable.toBitmap().asImageBitmap(), null, Modifier.size(24.dp),
        colorFilter = if (kind == 2) ColorFilter.tint(color) else null,
    )
}

/** An item's click (kind 12): its onClick with the menu session. */
class ClickLambda(private val kind: Int, private val action: TextContextAction, private val session: Any?) : () -> Unit {
    override fun invoke() = action.onClick(session)
}

/** kind 12: opens a classification's own intent; kind 13: runs an item's job in the host's scope. */
class ContextLambda(private val kind: Int, private val host: Any, private val target: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 12) {
            (target as TextClassification).intent?.let { (host as Context).startActivity(it) }
        } else {
            @Suppress("UNCHECKED_CAST")
            (host as CoroutineScope).launch { (target as suspend () -> Unit)() }
        }
    }
}

/** A remote action's click (kind 19): sends its pending intent. */
class RemoteActionLambda(private val kind: Int, private val action: RemoteAction) : () -> Unit {
    override fun invoke() = action.actionIntent.send()
}

/** A text field item's click (kind 12): its job, then the follow-up when there is one. */
class MenuClick(private val kind: Int, private val task: () -> Any?, private val then: (() -> Any?)?) : (Any?) -> Unit {
    override fun invoke(session: Any?) {
        task()
        then?.invoke()
    }
}

/** The clipboard jobs of a text field: kind 1 cut, 2 copy, 3 paste. */
class ClipboardAction(private val manager: Any, private val unused: Any?, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        val field = manager as TextFieldSelectionManager
        when (kind) {
            1 -> field.cut()
            2 -> field.copy(true)
            else -> field.paste()
        }
    }
}

/**
 * kind 0 selects all the field's text, 1 hides the selection toolbar, 2 asks for autofill. Built
 * with the song menus' playlists instead (PlaylistDialogContent cases 1 and 2), it is their
 * playlist picker: the playlists as tags (SongRowContent), the first taking the list's focus;
 * picking one adds the track or the selected songs to it (playing it when playAfter) and closes
 * the menu.
 */
class SelectAction private constructor(
    private val manager: Any?,
    private val kind: Int,
    private val playlists: List<*>?,
    private val focus: FocusRequester?,
    private val viewModel: PlayerViewModel?,
    private val tracks: List<*>?,
    private val playAfter: Boolean,
    private val onDismiss: (() -> Any?)?,
) : () -> Any?, AppLogger {
    constructor(manager: Any, kind: Int) : this(manager, kind, null, null, null, null, false, null)

    /** The track menu's picker. */
    constructor(
        playlists: ArrayList<*>, focus: CollectionCallback, playAfter: Boolean, viewModel: PlayerViewModel, track: TrackInfo,
        onDismiss: Action, page: MutableState<*>,
    ) : this(null, 3, playlists, focus.real, viewModel, listOf(track), playAfter, { onDismiss.invoke() })

    /** The selected songs' picker. */
    constructor(
        playlists: ArrayList<*>, focus: CollectionCallback, viewModel: PlayerViewModel, tracks: ArrayList<*>, playAfter: Boolean,
        onDismiss: Action, page: MutableState<*>,
    ) : this(null, 3, playlists, focus.real, viewModel, tracks, playAfter, { onDismiss.invoke() })

    override fun invoke(): Any? {
        val field = manager as TextFieldSelectionManager
        when (kind) {
            0 -> field.selectAll()
            1 -> field.hideSelectionToolbar()
            else -> field.autofill()
        }
        return Unit
    }

    override fun invoke(scope: Any?): Any? {
        val items = playlists!!
        val pick: (Any?) -> Unit = { playlist ->
            viewModel!!.addToPlaylist(tracks!!, playlist as PlaylistInfo, playAfter)
            onDismiss!!.invoke()
        }
        val row = SongRowContent(items, focus!!, pick, 1)
        (scope as LazyListScope).items(items.size) { index -> row.invoke(this, index, currentComposer, 0) }
        return Unit
    }
}
