/*
 * Draws several TV settings and source-management screens with Jetpack Compose, together with the
 * plain helpers they use. drawSettingItem, drawDetailPageWithIcon and drawDetailPage drive a
 * Composer by hand through the short extension aliases further down. Each one works out
 * per-parameter dirty bits, asks the composer whether to run or skip, emits its layout nodes, and
 * then registers a restart lambda (lx2, ie or av) that calls the same body again with the force
 * bit set. The @JvmName wrappers are the Kotlin entry points and pass currentComposer with zero
 * flags. The other composables keep their state in remember and pass callbacks down, and the byte
 * search, size, file, MediaStore and OkHttp/Coil helpers share no state.
 */
@file:JvmName("TabContentKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.io.File
import java.util.Locale
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusEvent
import kotlinx.coroutines.launch
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.TraversableNode
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import okhttp3.Request
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.Role
import androidx.collection.MutableObjectList as ObjectListLike
import androidx.collection.MutableScatterMap as ObjectMapLike
import androidx.compose.ui.node.traverseAncestors
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest as SourceOptions
import coil3.network.NetworkResponse as SourceRequest
import coil3.network.NetworkResponseBody as ResponseBodySource
import java.util.zip.ZipEntry as FileLike
import kotlin.io.FileSystemException as ProviderProbeException
import kotlin.io.NoSuchFileException as FatalException
import okhttp3.Response as MediaRequest
import okio.ByteString as ByteBlock
import unnamed.Language as AppLanguage
import unnamed.Language as ContentSection
import unnamed.LocalAppLanguage
import unnamed.LocalAppLanguage as LocalLxMusicApp
import unnamed.LxSource as LxCustomSourceRecord
import unnamed.UrlSource as ApiInterfaceUiState
import unnamed.localized
import unnamed.localized as localizedText
import unnamed.localized as strings
import androidx.compose.runtime.Composer as jq0
import androidx.compose.ui.Modifier as rz1
import androidx.compose.ui.focus.FocusRequester as lm0
import androidx.compose.foundation.ScrollState as ot2
import unnamed.TabContentZo0 as zo0
import unnamed.TabContentBp0 as bp0
import unnamed.TabContentW22 as w22
import unnamed.TabContentDv as dv
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import unnamed.NavidromeServer as ItemModel
import unnamed.ServerFormState as ServerTabState
import unnamed.PhoneServerPayload as ServerDraft

/**
 * These ten readers each cast a MutableState's value to Boolean, String, List or Any and do no
 * other checking. A null value or a value of another type throws at the cast instead of yielding a
 * default.
 */
fun readBooleanFlag(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readBooleanState(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readListState(w: MutableState<*>): List<*> {
    return w.value as List<*>
}

/**
 * Even `as Any` rejects null, so a state that holds null throws here as well.
 */
fun readObjectState(w: MutableState<*>): Any {
    return w.value as Any
}

fun readStringState(w: MutableState<*>): String {
    return w.value as String
}

fun readStringValue(w: MutableState<*>): String {
    return w.value as String
}

fun readBooleanValue(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readToggleState(w: MutableState<*>): Boolean {
    return w.value as Boolean
}

fun readTextState(w: MutableState<*>): String {
    return w.value as String
}

fun readListValue(w: MutableState<*>): List<*> {
    return w.value as List<*>
}

/**
 * Draws a clickable row with a title, a subtitle, an optional value text and a trailing glyph, and
 * its look follows a remembered highlight flag. `changed` carries the caller's three-bit flag per
 * parameter, starting at bit 1, with bit 0 as the force bit. In `defaults`, bit 4 means value was
 * omitted, bit 8 means modifier was omitted and bit 0x10 means role was omitted.
 */
fun drawSettingItem(
    title: String,
    subtitle: String,
    value: String?,
    modifier: rz1?,
    role: Int,
    onClick: Function0<*>,
    composer: jq0,
    changed: Int,
    defaults: Int,
) {
    // These are local copies because the default-resolution step below may replace them, and the
    // restart lambda has to receive the resolved values.
    var valueText = value
    var itemModifier = modifier
    var itemRole = role
    // Opens the restart group with a fixed key for this body. It is closed by t() at the end on
    // both the run path and the skip path.
    composer.b0(-617270574)
    // Mask 6 tests the two low bits of title's slot (bits 1-3). When the caller left them at 0, f
    // compares title with the stored value and writes 4 (different) or 2 (same). For example,
    // changed 0 with a new title gives dirty 4.
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (composer.f(title)) 4 else 2)
    } else {
        changed
    }
    // Subtitle owns bits 4-6, so 32 means different and 16 means same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    // If value was omitted, its slot gets 0x180 (0b011 shifted to bits 7-9), which is the static
    // pattern, so the absent value never counts as a change.
    val valueDefaulted = defaults and 4
    dirty = if (valueDefaulted != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.f(valueText)) 256 else 128)
    }
    val modifierDefaulted = defaults and 8
    // An omitted modifier is marked static in bits 10-12 in the same way.
    dirty = if (modifierDefaulted != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.f(itemModifier)) 2048 else 1024)
    }
    // Role (bits 13-15) is compared with the Int overload d no matter what `changed` says. When
    // role is defaulted the test short-circuits and adds 8192 (same), and those bits are cleared
    // again below.
    dirty = dirty or (if ((defaults and 0x10) == 0 && composer.d(itemRole)) 16384 else 8192)
    if ((changed and 0x30000) == 0) {
        // onClick is compared by instance through changedInstance, so a new lambda object counts
        // as changed even if it behaves the same.
        dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
    }
    // 0x12493 keeps the force bit and the lowest bit of each of the six slots. 74898 (0x12492) is
    // the pattern where every slot reads same or static and force is off. For example, a changed
    // title clears bit 1, the masked value becomes 0x12490 and the body runs.
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        // startDefaults opens the group in which defaulted parameters are resolved, and q() closes
        // it.
        composer.X()
        val base = oz1.b
        // When this is a forced restart and the stored defaults are still valid, skipToGroupEnd
        // keeps the defaults resolved last time. The role bits are cleared so that a comparison
        // against a default value is not trusted.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // On first composition or with invalid defaults, the omitted arguments become null,
            // oz1.b and role 0. These are the values later passed to lx2.
            if (valueDefaulted != 0) {
                valueText = null
            }
            if (modifierDefaulted != 0) {
                itemModifier = base
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                itemRole = 0
            }
        }
        composer.q()
        // Remembered boolean state that switches the item's highlighted look
        var state = composer.P()
        // P() returns aw.a when this slot has nothing stored, so the highlight state is created
        // from false only once and then reused on every recomposition.
        val empty = aw.a
        if (state === empty) {
            state = fg2.m(false)
            composer.k0(state)
        }
        val isPressed = state as w22
        // mb2.A is applied to the resolved modifier. Passing null here is possible only when the
        // caller passes null explicitly without the modifier default bit.
        val filledModifier = mb2.A(itemModifier, 1.0f)
        // Two remembered callbacks are built by oa with codes 23 and 24 and are bound to the same
        // highlight state. They depend only on that remembered state, so they are never rebuilt.
        var firstHandler = composer.P()
        if (firstHandler === empty) {
            firstHandler = oa(23, isPressed)
            composer.k0(firstHandler)
        }
        // Both callbacks are cast to bp0, which is a FocusState callback.
        val firstModifier = xf.J(filledModifier, firstHandler as bp0)
        var secondHandler = composer.P()
        if (secondHandler === empty) {
            secondHandler = oa(24, isPressed)
            composer.k0(secondHandler)
        }
        // The same er2.b(999.0f) value is passed again to tv1.h below, so both calls get matching
        // arguments.
        val shapedModifier = oi.k(u11.K(firstModifier, secondHandler as bp0), er2.b(999.0f))
        // Three arguments are picked by the highlight flag: the colour passed to xf.l, the 3.0f or
        // 1.0f width and the colour passed to tv1.h. The role goes through rq2, so only indexes 0
        // to 5 work, and onClick is the click callback.
        val rowModifier = pn.L(
            d30.l(
                tv1.h(
                    xf.l(
                        if (isPressed.value as Boolean) up1.c(4280822577L) else up1.b(318767103),
                        shapedModifier
                    ),
                    if (isPressed.value as Boolean) 3.0f else 1.0f,
                    if (isPressed.value as Boolean) up1.c(4294113023L) else ps.f,
                    er2.b(999.0f)
                ),
                false,
                null,
                rq2(itemRole),
                onClick,
                11
            ),
            22.0f,
            17.0f
        )
        val verticalAlignment = l4.x
        val rowPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        // T keeps the compound key in the low 32 bits, so this fold returns the key unchanged. For
        // example, 0x1234 xor 0 gives 0x1234.
        val rowKey = composer.T
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.l()
        val rowMaterialized = d30.L(composer, rowModifier)
        // d0 starts a reusable node. A new node is created while the composer is inserting, and
        // the existing one is reused otherwise. The matching close is p(true).
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        // Four cd2.r calls write the computed policy, the locals, the hash and the materialized
        // modifier into the node, each under an l4 member. The nested nodes below reuse these same
        // four keys.
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, rowPolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, rowLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, rowHash)
        val setModifier = l4.J
        cd2.r(setModifier, composer, rowMaterialized)
        // This n51(1.0f, true) value is the modifier materialized for the text column node.
        val textWeight = n51(1.0f, true)
        val columnPolicy = dt.a(xq2.b, l4.z, composer, 0)
        val columnKey = composer.T
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.l()
        val columnMaterialized = d30.L(composer, textWeight)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, columnPolicy)
        cd2.r(setLocals, composer, columnLocals)
        // Inside the row, the hash goes through nj0.y with setHash instead of the direct cd2.r
        // call used for the outer row.
        nj0.y(columnHash, composer, setHash, composer)
        cd2.r(setModifier, composer, columnMaterialized)
        val primaryTextColor = ro1.c
        val titleSize = ti2.j(21)
        val titleWeight = sn0.p
        // The flags pass title's own slot (dirty and 0xe) and mark the remaining arguments with
        // constant bits.
        cc3.b(
            title,
            null,
            primaryTextColor,
            titleSize,
            titleWeight,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            3120,
            120786
        )
        ai2.b(composer, mb2.C(base, 3.0f))
        val subtitleColor = ro1.d
        // Shifting dirty right by 3 moves subtitle's slot from bits 4-6 down to bits 1-3, which is
        // the first slot of this call.
        cc3.b(
            subtitle,
            null,
            subtitleColor,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            ((dirty shr 3) and 0xe) or 0xd80,
            3120,
            120818
        )
        // Closes the column node, so the value text and the glyph become siblings of the column
        // inside the row.
        composer.p(true)
        // Two replace groups with distinct keys keep the slot table aligned whether or not a value
        // is present. Both branches must close with p(false).
        if (valueText == null) {
            composer.a0(-36005992)
            composer.p(false)
        } else {
            composer.a0(-36005991)
            cc3.b(
                valueText,
                null,
                if (valueText == "ON") ro1.g else subtitleColor,
                ti2.j(13),
                sn0.q,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131026
            )
            ai2.b(composer, mb2.f0(base, 18.0f))
            composer.p(false)
        }
        // The trailing glyph switches between the title colour and the subtitle colour with the
        // highlight flag.
        cc3.b(
            "\u203a",
            null,
            if (isPressed.value as Boolean) primaryTextColor else subtitleColor,
            ti2.j(28),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3078,
            0,
            131058
        )
        composer.p(true)
    } else {
        // When every input is unchanged, the whole group is skipped and the output from the
        // previous composition stays.
        composer.V()
    }
    // The result is non-null when the composer may need to recompose this group later. That
    // happens in this composition and also in later ones.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // lx2 captures the resolved arguments and the original flags, so a recomposition reruns
        // this body with the force bit set.
        endRestartGroup.d = lx2(title, subtitle, valueText, itemModifier, itemRole, onClick, changed, defaults)
    }
}

/**
 * This variant takes a header action, an optional scroll state and a column content lambda. It
 * lays out a page column with a header row (back control, then a title and subtitle column) and a
 * scrollable body. `defaults` bit 0x10 marks scrollState as omitted.
 */
fun drawDetailPageWithIcon(
    title: String,
    subtitle: String,
    backButtonStyle: lm0,
    onBack: zo0,
    scrollState: ot2?,
    headerAction: lm0?,
    content: dv,
    composer: jq0,
    changed: Int,
    defaults: Int
) {
    // This is a local copy because an omitted scroll state is replaced with null before use, and
    // ie then receives that null.
    var pageScrollState = scrollState
    composer.b0(1521520669)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(backButtonStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    // An omitted scrollState is marked static (0x6000 in bits 13-15), so it never triggers
    // recomposition.
    val scrollStateDefaulted = defaults and 0x10
    if (scrollStateDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(pageScrollState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(headerAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
    }
    // This test covers seven slots. The mask is 0x92493 and 599186 is 0x92492, which is every slot
    // same or static with no force bit.
    if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (scrollStateDefaulted != 0) {
            pageScrollState = null
        }
        val resolvedScrollState: ot2
        // With no scroll state given, pn.R(composer) supplies one. The two replace-group keys
        // differ, so switching between a given and a created state replaces the slot instead of
        // misreading it.
        if (pageScrollState == null) {
            composer.a0(1892492562)
            resolvedScrollState = pn.R(composer)
            composer.p(false)
        } else {
            composer.a0(1892492097)
            composer.p(false)
            resolvedScrollState = pageScrollState
        }
        val base = oz1.b
        val pageModifier = pn.L(mb2.y(base, 1.0f), 64.0f, 30.0f)
        val columnArrangement = xq2.b
        val startAlignment = l4.z
        val pagePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val pageKey = composer.T
        val pageHash = (pageKey xor (pageKey ushr 32)).toInt()
        val pageLocals = composer.l()
        val pageMaterialized = d30.L(composer, pageModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, pagePolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, pageLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, pageHash)
        val setModifier = l4.J
        cd2.r(setModifier, composer, pageMaterialized)
        val headerModifier = mb2.A(base, 1.0f)
        val verticalAlignment = l4.x
        val headerPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        val headerKey = composer.T
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composer.l()
        val headerMaterialized = d30.L(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, headerPolicy)
        cd2.r(setLocals, composer, headerLocals)
        nj0.y(headerHash, composer, setHash, composer)
        cd2.r(setModifier, composer, headerMaterialized)
        // ad.b receives a pair of label texts and the composer, and its result is the first
        // argument of ro1.u below.
        val backLabel = ad.b("Back", "\u8fd4\u56de", composer)
        val backModifier = nl.s(base, backButtonStyle)
        val headerClick: zo0?
        if (headerAction == null) {
            composer.a0(2055449153)
            composer.p(false)
            headerClick = null
        } else {
            composer.a0(2055449154)
            // The focus callback is remembered and rebuilt only when f reports that headerAction
            // differs, so the same FocusRequester keeps the same callback.
            val actionChanged = composer.f(headerAction)
            var remembered = composer.P()
            if (actionChanged || remembered === aw.a) {
                remembered = sx2(headerAction, 6)
                composer.k0(remembered)
            }
            headerClick = remembered as zo0
            composer.p(false)
        }
        // dirty shr 3 realigns the slots for the calls below. Subtitle moves to bits 1-3, and
        // onBack's slot (bits 10-12) lands in bits 7-9, which is what `and 0x380` extracts.
        val shiftedDirty = dirty shr 3
        // ro1.u gets the back label, the modifier built from backButtonStyle, headerClick and
        // onBack.
        ro1.u(
            backLabel,
            backModifier,
            false,
            false,
            false,
            true,
            null,
            null,
            headerClick,
            null,
            null,
            onBack,
            composer,
            196608,
            shiftedDirty and 0x380,
            3804
        )
        ai2.b(composer, mb2.f0(base, 20.0f))
        val titlePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val titleKey = composer.T
        val titleHash = (titleKey xor (titleKey ushr 32)).toInt()
        val titleLocals = composer.l()
        val titleMaterialized = d30.L(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, titlePolicy)
        cd2.r(setLocals, composer, titleLocals)
        nj0.y(titleHash, composer, setHash, composer)
        cd2.r(setModifier, composer, titleMaterialized)
        cc3.b(
            title,
            null,
            ro1.c,
            ti2.j(36),
            sn0.q,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            0,
            131026
        )
        cc3.b(
            subtitle,
            null,
            ro1.d,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (shiftedDirty and 0xe) or 0xd80,
            0,
            131058
        )
        composer.p(true)
        composer.p(true)
        ai2.b(composer, mb2.C(base, 24.0f))
        // Scrollable body that holds the page content
        val bodyModifier = pn.O(pn.d0(jy.o(nj0.H(mb2.A(base, 1.0f))), resolvedScrollState), 0.0f, 0.0f, 64.0f, 7)
        // The body column's arrangement comes from id(8.0f, xf0(1)), while the page and header
        // columns use xq2.b.
        val bodyArrangement = id(8.0f, xf0(1))
        // This passes content's dirty slot on to the lambda. Content sits in bits 19-21, and a
        // changed content sets 1048576 (1 shl 20). Shifting right by 9 gives 2048, and the shift
        // by 6 below gives 32. Adding 6 (the static pattern in the receiver slot) produces 38.
        val contentFlags = ((dirty shr 9) and 0x1c00) or 0x30
        val bodyPolicy = dt.a(bodyArrangement, startAlignment, composer, 6)
        val bodyKey = composer.T
        val bodyHash = (bodyKey xor (bodyKey ushr 32)).toInt()
        val bodyLocals = composer.l()
        val bodyMaterialized = d30.L(composer, bodyModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, bodyPolicy)
        cd2.r(setLocals, composer, bodyLocals)
        nj0.y(bodyHash, composer, setHash, composer)
        cd2.r(setModifier, composer, bodyMaterialized)
        // The lambda is invoked with gt.a as its ColumnScope receiver, so the content's
        // Modifier.weight and similar calls apply to the body column.
        content.f(gt.a, composer, ((contentFlags shr 6) and 0x70) or 6)
        // The first p(true) closes the body node and the second closes the page node, which was
        // opened first.
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // ie reruns the body with the resolved pageScrollState, which is null when the caller
        // omitted it, so a later run creates its scroll state again through pn.R.
        endRestartGroup.d = ie(title, subtitle, backButtonStyle, onBack, pageScrollState, headerAction, content, changed, defaults)
    }
}

/**
 * Draws the same page as drawDetailPageWithIcon, but without a scroll-state parameter or a
 * defaults word. Because of that, headerAction's slot is bits 13-15 and content's slot is bits
 * 16-18.
 */
fun drawDetailPage(
    title: String,
    subtitle: String,
    backButtonStyle: lm0,
    onBack: zo0,
    headerAction: lm0?,
    content: dv,
    composer: jq0,
    changed: Int
) {
    composer.b0(690939791)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(backButtonStyle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    // headerAction is compared by equality through f, not by instance.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(headerAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    // Six slots are tested here, so the mask and pattern are the same as in drawSettingItem
    // (0x12493 and 0x12492).
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val base = oz1.b
        val pageModifier = pn.L(mb2.y(base, 1.0f), 64.0f, 30.0f)
        val columnArrangement = xq2.b
        val startAlignment = l4.z
        val pagePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val pageKey = composer.T
        val pageHash = (pageKey xor (pageKey ushr 32)).toInt()
        val pageLocals = composer.l()
        val pageMaterialized = d30.L(composer, pageModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        val setPolicy = l4.L
        cd2.r(setPolicy, composer, pagePolicy)
        val setLocals = l4.K
        cd2.r(setLocals, composer, pageLocals)
        val setHash = l4.M
        cd2.r(setHash, composer, pageHash)
        val setModifier = l4.J
        cd2.r(setModifier, composer, pageMaterialized)
        val headerModifier = mb2.A(base, 1.0f)
        val verticalAlignment = l4.x
        val headerPolicy = kr2.a(xq2.a, verticalAlignment, composer, 48)
        val headerKey = composer.T
        val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
        val headerLocals = composer.l()
        val headerMaterialized = d30.L(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, headerPolicy)
        cd2.r(setLocals, composer, headerLocals)
        nj0.y(headerHash, composer, setHash, composer)
        cd2.r(setModifier, composer, headerMaterialized)
        val backLabel = ad.b("Back", "\u8fd4\u56de", composer)
        val backModifier = nl.s(base, backButtonStyle)
        val headerClick: zo0?
        if (headerAction == null) {
            composer.a0(-921833969)
            composer.p(false)
            headerClick = null
        } else {
            composer.a0(-921833968)
            val actionChanged = composer.f(headerAction)
            var remembered = composer.P()
            if (actionChanged || remembered === aw.a) {
                // Code 7 builds the same kind of focus callback as code 6 does in the icon
                // variant.
                remembered = sx2(headerAction, 7)
                composer.k0(remembered)
            }
            headerClick = remembered as zo0
            composer.p(false)
        }
        val shiftedDirty = dirty shr 3
        ro1.u(
            backLabel,
            backModifier,
            false,
            false,
            false,
            true,
            null,
            null,
            headerClick,
            null,
            null,
            onBack,
            composer,
            196608,
            shiftedDirty and 0x380,
            3804
        )
        ai2.b(composer, mb2.f0(base, 20.0f))
        val titlePolicy = dt.a(columnArrangement, startAlignment, composer, 0)
        val titleKey = composer.T
        val titleHash = (titleKey xor (titleKey ushr 32)).toInt()
        val titleLocals = composer.l()
        val titleMaterialized = d30.L(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, titlePolicy)
        cd2.r(setLocals, composer, titleLocals)
        nj0.y(titleHash, composer, setHash, composer)
        cd2.r(setModifier, composer, titleMaterialized)
        // This title call passes 2 and 1 where the icon variant passes 0 and 0, so the two pages'
        // titles are drawn with different settings.
        cc3.b(
            title,
            null,
            ro1.c,
            ti2.j(36),
            sn0.q,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x30d80,
            3120,
            120786
        )
        cc3.b(
            subtitle,
            null,
            ro1.d,
            ti2.j(15),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (shiftedDirty and 0xe) or 0xd80,
            0,
            131058
        )
        composer.p(true)
        composer.p(true)
        ai2.b(composer, mb2.C(base, 22.0f))
        // Scrollable body that holds the page content
        val bodyModifier = pn.O(pn.d0(nj0.H(mb2.A(base, 1.0f)), pn.R(composer)), 0.0f, 0.0f, 48.0f, 7)
        val bodyArrangement = id(12.0f, xf0(1))
        // Content sits in bits 16-18, so the shift is 6 rather than 9. A changed content sets
        // 131072 (1 shl 17), which becomes 2048, then 32 after the next shift, and finally 38 with
        // the static receiver bits. That is the same result as the icon variant.
        val contentFlags = ((dirty shr 6) and 0x1c00) or 0x30
        val bodyPolicy = dt.a(bodyArrangement, startAlignment, composer, 6)
        val bodyKey = composer.T
        val bodyHash = (bodyKey xor (bodyKey ushr 32)).toInt()
        val bodyLocals = composer.l()
        val bodyMaterialized = d30.L(composer, bodyModifier)
        composer.d0()
        if (composer.S) {
            composer.k()
        } else {
            composer.n0()
        }
        cd2.r(setPolicy, composer, bodyPolicy)
        cd2.r(setLocals, composer, bodyLocals)
        nj0.y(bodyHash, composer, setHash, composer)
        cd2.r(setModifier, composer, bodyMaterialized)
        content.f(gt.a, composer, ((contentFlags shr 6) and 0x70) or 6)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // av captures the arguments and flags, and a restart calls drawDetailPage again with the
        // force bit added.
        endRestartGroup.d = av(title, subtitle, backButtonStyle, onBack, headerAction, content, changed)
    }
}

/**
 * drawSettingItem for Kotlin callers (named arguments, defaults): the body above on this
 * composer, every parameter compared there (changed 0), no default bits.
 */
@Composable
@JvmName("settingItem")
fun drawSettingItem(
    title: String,
    desc: String,
    value: String? = null,
    modifier: Modifier = Modifier,
    role: Int = 0,
    onClick: () -> Unit,
) = drawSettingItem(title, desc, value, modifier, role, onClick, currentComposer, 0, 0)

/** drawDetailPageWithIcon for Kotlin callers; backFocusRequester is the Back button's headerAction. */
@Composable
@JvmName("detailPageWithIcon")
fun drawDetailPageWithIcon(
    title: String,
    subtitle: String,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    scrollState: ScrollState? = null,
    backFocusRequester: FocusRequester?,
    content: @Composable ColumnScope.() -> Unit,
) = drawDetailPageWithIcon(
    title, subtitle, focusRequester, onBack, scrollState, backFocusRequester, columnContent(content), currentComposer, 0, 0,
)

/** drawDetailPage for Kotlin callers; backFocusRequester is the Back button's headerAction. */
@Composable
@JvmName("detailPage")
fun drawDetailPage(
    title: String,
    subtitle: String,
    focusRequester: FocusRequester,
    onBack: () -> Unit,
    backFocusRequester: FocusRequester?,
    content: @Composable ColumnScope.() -> Unit,
) = drawDetailPage(title, subtitle, focusRequester, onBack, backFocusRequester, columnContent(content), currentComposer, 0)

// The semantics roles by their value (Role is a value class over these ints: 0 = Button).
private val settingRoles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

// The first-commit bodies above drive the composer by hand under the obfuscated names of the
// release build; what each name is in Compose 1.8.2 follows.
// They are imported under the release build's names (zo0, bp0, w22, dv), which Java classes of this
// package carry too; an import names them in this file alone.
private typealias TabContentZo0 = () -> Unit
/**
 * bp0 is the shape of the two remembered handlers in drawSettingItem, which receive the
 * FocusState.
 */
private typealias TabContentBp0 = (FocusState) -> Unit
/**
 * w22 holds the item's highlight flag, and every read of its value casts it to Boolean.
 */
private typealias TabContentW22 = MutableState<Any?>
/**
 * dv is a composable ColumnScope lambda seen as the plain function the composer calls: receiver,
 * composer, changed flags.
 */
private typealias TabContentDv = (ColumnScope, jq0, Int) -> Unit

/**
 * b0 and t open and close a restart group, and each body calls them as a pair on every path.
 */
private fun jq0.b0(key: Int) = startRestartGroup(key)
private fun jq0.t() = endRestartGroup()
/**
 * f compares by equals and d is the Int overload. h uses changedInstance, which compares by
 * identity and is used for the callback parameters.
 */
private fun jq0.f(value: Any?) = changed(value)
private fun jq0.d(value: Int) = changed(value)
private fun jq0.h(value: Any?) = changedInstance(value)
// S(flags, test) is shouldExecute(test, flags): the arguments swap.
@OptIn(InternalComposeApi::class)
private fun jq0.S(parametersChanged: Int, changed: Boolean) = shouldExecute(changed, parametersChanged)
/**
 * The property S (inserting) is true while the composer writes new groups, as on first
 * composition, and it selects createNode over useNode. It is separate from the function S above,
 * which decides run or skip.
 */
private val jq0.S: Boolean get() = inserting
/**
 * X, B and q bracket the default-resolution step. B reports whether values resolved earlier can
 * still be used.
 */
private fun jq0.X() = startDefaults()
private fun jq0.B() = defaultsInvalid
private fun jq0.q() = endDefaults()
/**
 * V skips the rest of the current group and keeps what it emitted before.
 */
private fun jq0.V() = skipToGroupEnd()
/**
 * P and k0 make up the remember protocol: read the slot, and if it is new, create the value and
 * store it.
 */
private fun jq0.P() = rememberedValue()
private fun jq0.k0(value: Any?) = updateRememberedValue(value)
/**
 * a0 opens a replace group, and its keys tell the branches apart. It is closed with p(false).
 */
private fun jq0.a0(key: Int) = startReplaceGroup(key)
// p(true) closes a layout node, p(false) a replace group.
private fun jq0.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
// The release build's key was a long; 1.8.2's is an int, kept in the low half so the fold gives it back.
@OptIn(InternalComposeApi::class)
private val jq0.T: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL
/**
 * l() captures the composition locals that are in effect, and the bodies write them into each
 * node.
 */
private fun jq0.l() = currentCompositionLocalMap
/**
 * d0, k and n0 make up the node sequence. After d0 comes k when inserting and n0 otherwise, and
 * each node ends with p(true).
 */
private fun jq0.d0() = startReusableNode()
private fun jq0.k() = createNode(ComposeUiNode.Constructor)
private fun jq0.n0() = useNode()
/**
 * This property can only be set. Assigning a block registers it with updateScope, which is how a
 * restart block is installed, and reading the property throws.
 */
private var ScopeUpdateScope.d: (jq0, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(block) = updateScope(block)
/**
 * Invokes the content lambda with the receiver first, then the composer and the changed flags.
 */
private fun dv.f(scope: ColumnScope, composer: jq0, changed: Int) = invoke(scope, composer, changed)
// A composable lambda is a Function3 among its other arities; a cast to the function type would
// check the first arity it finds (2), so it is handed on unchecked.
@Suppress("UNCHECKED_CAST")
private fun columnContent(content: @Composable ColumnScope.() -> Unit): dv = unchecked(content)
/**
 * Generic casts are erased, so this cast always succeeds, and a value of the wrong type fails
 * later where it is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** Runs a composable call on a hand-driven composer (the call becomes a composable lambda). */
@Suppress("UNCHECKED_CAST")
private fun <T> jq0.call(content: @Composable () -> T): T = (content as (jq0, Int) -> T).invoke(this, 1)

// The obfuscated names these bodies share with the first commit's Java bodies (oz1, aw, fg2, mb2,
// pn, xf, oi, er2, up1, ps, d30, l4, xq2, kr2, dt, cd2, ai2, ti2, sn0, cc3, ad, nl, ro1, id, xf0,
// n51, oa) are public classes of this package, each in a file of its own.
private object gt { val a: ColumnScope = ColumnScopeInstance }
/**
 * Maps the role index into settingRoles. Only 0 to 5 are accepted, and any other index throws
 * IndexOutOfBoundsException.
 */
private fun rq2(role: Int) = settingRoles[role]
// sx2 6 and 7: hand focus to the header's target.
private fun sx2(target: lm0, kind: Int): zo0 = object : zo0 {
    override fun invoke() {
        target.requestFocus()
    }
}

// The restart blocks: each runs its body again with the same arguments (changed forced).
private fun lx2(
    title: String, subtitle: String, value: String?, modifier: rz1?, role: Int, onClick: Function0<*>, changed: Int, defaults: Int,
): (jq0, Int) -> Unit = { composer, _ ->
    drawSettingItem(title, subtitle, value, modifier, role, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/**
 * ie forwards the same nine values and sets bit 0 of changed, so the rerun is forced past the skip
 * test.
 */
private fun ie(
    title: String, subtitle: String, backButtonStyle: lm0, onBack: zo0, scrollState: ot2?, headerAction: lm0?, content: dv,
    changed: Int, defaults: Int,
): (jq0, Int) -> Unit = { composer, _ ->
    drawDetailPageWithIcon(title, subtitle, backButtonStyle, onBack, scrollState, headerAction, content, composer, updateChangedFlags(changed or 1), defaults)
}

/**
 * av does the same for drawDetailPage, with no defaults word.
 */
private fun av(
    title: String, subtitle: String, backButtonStyle: lm0, onBack: zo0, headerAction: lm0?, content: dv, changed: Int,
): (jq0, Int) -> Unit = { composer, _ ->
    drawDetailPage(title, subtitle, backButtonStyle, onBack, headerAction, content, composer, updateChangedFlags(changed or 1))
}

/**
 * A focus-grouped lazy list of this tab's entries, whose items all come from tabContentItems.
 */
@Composable
fun TabContentList(
    modifier: Modifier,
    firstFocusRequester: FocusRequester,
    primaryCount: Int,
    secondaryCount: Int,
    tertiaryCount: Int,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    onSixthClick: () -> Unit,
    section: ContentSection,
    onSectionChange: (ContentSection) -> Unit,
    lastFocusRequester: FocusRequester?,
    onDiagnostics: () -> Unit = {},
) {
    // focusGroup makes the list one focus group, so directional focus moves between its items
    // before leaving the list.
    LazyColumn(
        modifier = modifier.fillMaxSize().focusGroup(),
        contentPadding = PaddingValues(start = 64.dp, top = 30.dp, end = 64.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The arguments are not in declaration order. onSixthClick is passed straight after
        // onSectionChange, and the tertiary count and the third click go by name as urlCount and
        // onUrl.
        tabContentItems(
            section,
            firstFocusRequester,
            lastFocusRequester,
            onSectionChange,
            onSixthClick,
            primaryCount,
            onFirstClick,
            secondaryCount,
            onSecondClick,
            onFourthClick,
            onFifthClick,
            onDiagnostics,
            urlCount = tertiaryCount,
            onUrl = onThirdClick,
        )
    }
}

/**
 * A label above a single-line text field. The label colour and the field background follow focus,
 * and Up and Down keys are taken over for focus movement.
 */
@Composable
@JvmName("LabeledTextRow") // Java callers pass the keyboard type as its Int
fun LabeledTextRow(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    onFocusUp: (() -> Unit)? = null,
    onFocusDown: (() -> Unit)? = null,
) {
    // This local focus flag is updated by onFocusChanged and drives both the label colour and the
    // field background.
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Column {
        Text(
            text = label,
            color = if (focused) TextPrimary else TextSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(3.dp))
        // onPreviewKeyEvent sees keys before BasicTextField does, so the field never receives the
        // Up and Down presses handled here.
        val fieldModifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) {
                    false
                } else when (event.key) {
                    Key.DirectionUp -> {
                        // invoke() returns Unit, and the elvis falls back to moveFocus only when
                        // onFocusUp is null. The key is consumed either way.
                        onFocusUp?.invoke() ?: focusManager.moveFocus(FocusDirection.Up)
                        true
                    }
                    Key.DirectionDown -> {
                        onFocusDown?.invoke() ?: focusManager.moveFocus(FocusDirection.Down)
                        true
                    }
                    else -> false
                }
            }
            .clip(FieldShape)
            .background(if (focused) Color(0xFF2A3650) else FieldBackground)
            .padding(horizontal = 16.dp, vertical = 11.dp)
        // The field is single-line with ImeAction.Next, and isPassword masks the shown text
        // without changing value.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            textStyle = TextStyle(color = TextPrimary, fontSize = 18.sp),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Box {
                    // The label doubles as a placeholder while the field is empty.
                    if (value.isEmpty()) {
                        Text(text = label, color = TextSecondary, fontSize = 18.sp)
                    }
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Shows one URL/API source: its name, a caption, the base URL cut to three lines, two action
 * buttons and a fixed note.
 */
@Composable
fun ApiInterfacePanel(
    state: ApiInterfaceUiState,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Text(text = state.name, color = TextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            text = localized("URL / API interface", "URL / API \u63a5\u53e3"),
            color = TextSecondary,
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(18.dp))
        Text(
            text = state.baseUrl,
            color = TextPrimary,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The label shows the action that is available, so an enabled source offers Disable
            // and the button is drawn selected.
            val toggleLabel = if (state.enabled) {
                localized("Disable", "\u505c\u7528")
            } else {
                localized("Enable", "\u542f\u7528")
            }
            // The Enable/Disable button runs onEdit, and Delete runs onDelete with the destructive
            // style.
            ActionButton(toggleLabel, Modifier.weight(1f), selected = state.enabled, onClick = onEdit)
            ActionButton(
                localized("Delete", "\u5220\u9664"),
                Modifier.weight(1f),
                destructive = true,
                onClick = onDelete,
            )
        }
        Spacer(Modifier.height(24.dp))
        Text(
            text = "This interface is saved as a generic source. Catalog capabilities appear only after a compatible adapter or mapping is available.",
            color = TextSecondary,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

/** Adds [value] under [key]; a second distinct value turns the slot into a list. */
@Suppress("UNCHECKED_CAST")
fun putEntry(
    map: ObjectMapLike<Any, Any>,
    key: Any,
    value: Any,
) {
    // The slot is read and written through the map's public get/set (the copy probed its internal
    // slots).
    val previous = map[key]
    // There are four cases. With no entry, the value is stored as is. With an existing list, the
    // value is appended and the same list is kept. With a different object, both are moved into a
    // new list. With the identical object, nothing changes.
    val next = when {
        previous == null -> value
        previous is ObjectListLike<*> -> {
            (previous as ObjectListLike<Any>).add(value)
            previous
        }
        // The test uses identity (!==), so two equal but separate objects are both kept. For
        // example, putting "a" and then a new String("a") under one key gives a list of two.
        previous !== value -> {
            val list = ObjectListLike<Any>()
            list.add(previous)
            list.add(value)
            list
        }
        else -> previous
    }
    // The write-back runs in every case, including the append case where the list instance is
    // unchanged.
    map[key] = next
}

/**
 * Binary search over newline-separated, sorted entries in [data] for the entry equal to
 * [labels] from [labelIndex] on, joined with '.'.
 */
fun searchSortedLines(data: ByteBlock, labels: Array<ByteBlock>, labelIndex: Int): String? {
    // low and high are byte offsets into data, not line numbers. Each pass moves mid back to the
    // start of the line that contains it. data must end with '\n', because the forward scan below
    // stops only on one.
    var high = data.size
    var low = 0
    while (low < high) {
        var mid = (low + high) / 2
        // The backward walk stops at the previous '\n' or at -1, so a mid inside the first line
        // gives lineStart 0.
        while (mid > -1 && data[mid] != '\n'.code.toByte()) {
            mid--
        }
        val lineStart = mid + 1
        // offset starts at 1, so the byte at lineStart is never taken as the terminator, and
        // lineEnd ends up on the line's '\n'.
        var offset = 1
        var lineEnd: Int
        while (true) {
            lineEnd = lineStart + offset
            if (data[lineEnd] == '\n'.code.toByte()) {
                break
            }
            offset++
        }
        val lineLength = lineEnd - lineStart
        // The query is labels[labelIndex..] joined with '.'. It is compared byte by byte without
        // being built, and both sides are read as unsigned so that bytes above 0x7f sort after
        // ASCII.
        var currentLabel = labelIndex
        var expectDot = false
        var labelByte = 0
        var lineByte = 0
        var compare: Int
        while (true) {
            val expected: Int
            // After a label is used up, one '.' is compared before the next label's first byte.
            if (expectDot) {
                expected = '.'.code
                expectDot = false
            } else {
                expected = labels[currentLabel][labelByte].toInt() and 0xff
            }
            compare = expected - (data[lineStart + lineByte].toInt() and 0xff)
            if (compare != 0) {
                break
            }
            lineByte++
            labelByte++
            if (lineByte == lineLength) {
                break
            }
            if (labels[currentLabel].size != labelByte) {
                continue
            }
            // Once the last label is fully matched, the query is exhausted, and a line with more
            // bytes left sorts after it.
            if (currentLabel == labels.size - 1) {
                break
            }
            // labelByte -1 is raised to 0 by the increment that follows the dot comparison.
            currentLabel++
            labelByte = -1
            expectDot = true
        }
        // compare > 0 means the query sorts after this line, so the search continues after this
        // line's '\n'. compare < 0 falls through to high = mid.
        if (compare >= 0) {
            if (compare > 0) {
                low = lineEnd + 1
                continue
            }
            // After a full prefix match, the leftover lengths decide. labelRemaining adds the
            // unread bytes of the current label and all later labels, without counting dots. For
            // example, with labels ["b","c"] and the line "b.cd", the loop stops after 'c' with
            // lineRemaining 1 and labelRemaining 0, so the query is shorter and high moves to mid.
            val lineRemaining = lineLength - lineByte
            var labelRemaining = labels[currentLabel].size - labelByte
            currentLabel++
            while (currentLabel < labels.size) {
                labelRemaining += labels[currentLabel].size
                currentLabel++
            }
            // Equal leftovers mean both are 0, which is an exact match, and the line is returned
            // decoded as UTF-8. A longer query continues after this line.
            if (labelRemaining >= lineRemaining) {
                if (labelRemaining <= lineRemaining) {
                    return data.substring(lineStart, lineLength + lineStart).string(Charsets.UTF_8)
                }
                low = lineEnd + 1
                continue
            }
        }
        high = mid
    }
    // Reached when the range is empty, including empty data, where low and high both start at 0.
    return null
}

/**
 * Counts the bits needed to write a positive Int. For example, 5 (binary 101) gives 3 and 1 gives
 * 1. Zero and negative values give 0 because the loop requires value > 0.
 */
fun Int.bitLength(): Int {
    var value = this
    var count = 0
    while (value > 0) {
        ++count
        value = value ushr 1
    }
    return count
}

/**
 * Compares against the platform key code of the event's key, so code must be an Android KeyEvent
 * code.
 */
fun matchesKeyCode(code: Int, event: KeyEvent): Boolean = code == event.key.nativeKeyCode

/**
 * Looks up "<name>.xml" in metadataDirectory and returns its length in bytes. A missing file gives
 * 0, the same as an empty one.
 */
fun fileSize(metadataDirectory: File, name: String): Long {
    val file = File(metadataDirectory, "$name.xml").takeIf(File::exists)
    return file?.length() ?: 0L
}

/**
 * Adds up file lengths recursively. A missing path counts 0, a file counts its length and a
 * directory sums its children. If listFiles returns null, the directory counts as empty.
 */
fun File.directorySize(): Long {
    if (!exists()) {
        return 0L
    }
    if (isFile) {
        return length()
    }
    return listFiles().orEmpty().sumOf { it.directorySize() }
}

/**
 * Uses binary units and Locale.US, so the decimal separator is always '.'. For example, 1023 gives
 * "1023 B" and 1536 gives "1.5 KB" (1536 / 1024.0). Only the GB tier uses two decimals, so
 * 3221225472 gives "3.00 GB".
 */
fun formatByteSize(bytes: Long): String = when {
    bytes < 1024L -> "$bytes B"
    bytes < 1024L * 1024L -> "${"%.1f".format(Locale.US, bytes / 1024.0)} KB"
    bytes < 1024L * 1024L * 1024L -> "${"%.1f".format(Locale.US, bytes / 1024.0 / 1024.0)} MB"
    else -> "${"%.2f".format(Locale.US, bytes / 1024.0 / 1024.0 / 1024.0)} GB"
}

/**
 * Returns true for any entry whose name does not end in .class in any letter case, so "A.CLASS"
 * counts as a class file and directories pass.
 */
fun FileLike.isNotClassFile(): Boolean = !name.endsWith(".class", ignoreCase = true)

/**
 * A full-width dialog for saving, resetting or clearing the configuration. It takes focus when it
 * opens and closes on Back or on an outside dismissal.
 */
@Composable
fun showConfigScreen(
    onSave: () -> Unit,
    onReset: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The BackHandler and the dialog's onDismissRequest both call onDismiss, so the back key and
    // dismissal behave the same.
    BackHandler(onBack = onDismiss)
    val focusRequester = remember { FocusRequester() }
    // With Unit as the key, the focus request runs once when the screen enters composition. The
    // requester is handed to ConfigScreenContent, which attaches it to a node.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // usePlatformDefaultWidth = false lets the content set its own width instead of the platform's
    // default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ConfigScreenContent(focusRequester, onSave, onReset, onClear, onDismiss)
    }
}

fun <K, V> createEmptyMap(): ObjectMapLike<K, V> = ObjectMapLike()

/** A log tag's tab label (localizeTabName) on a hand-driven composer (the Diagnostics panel's tag tabs). */
fun label(tag: String, composer: jq0): String = composer.call { tag.localizeTabName() }

/**
 * The Settings screen (com.brirovik.music.tv.ui.SettingsContent) under the name its restart
 * (DebugScreenContent case 0) calls, with the first commit's names for its parameters.
 */
fun tabContent(
    uiState: ScopeState, diagnosticsLog: DiagnosticsLog, playlistRepository: PlaylistRepository, resourceProvider: ResourceProvider,
    sourceImporter: LxSourceImporter, libraryCache: LibraryCache, lyricsCache: LyricsCache, language: AppLanguage,
    selectLanguage: AppLogger, onRecentLimit: AppLogger?, modifier: DimensionSpec, initialFocus: CollectionCallback?,
    sidebarFocus: CollectionCallback?, composer: jq0, changed: Int,
) = composer.call {
    // uiState, selectLanguage and onRecentLimit are cast to the types the settings screen expects,
    // and objects of other types fail here with ClassCastException. Through call, the screen
    // composes on the given composer with changed 1, and this function's own `changed` argument is
    // not passed on.
    @Suppress("UNCHECKED_CAST")
    com.brirovik.music.tv.ui.SettingsContent(
        uiState as ServerFormViewModel, diagnosticsLog, playlistRepository, resourceProvider, sourceImporter, libraryCache, lyricsCache,
        language, selectLanguage as (AppLanguage) -> Unit, onRecentLimit as ((RecentLimit) -> Unit)?, modifier, initialFocus?.real, sidebarFocus?.real,
    )
}

/**
 * Maps a log tag to its localized tab label for the Diagnostics tabs.
 */
@Composable
fun String.localizeTabName(): String {
    // Matching uses the lowercase form under Locale.ROOT, so "Player" and "PLAYER" both get the
    // Player label. A tag with no case here is returned as passed, in its own letter case.
    return when (lowercase(Locale.ROOT)) {
        "player" -> localized("Player", "\u64ad\u653e\u5668")
        "lyrics" -> localized("Lyrics", "\u6b4c\u8bcd")
        "playlist" -> localized("Playlist", "\u6b4c\u5355")
        "cache" -> localized("Cache", "\u7f13\u5b58")
        "artwork" -> localized("Artwork", "\u5c01\u9762")
        "error" -> localized("Error", "\u9519\u8bef")
        "all" -> localized("All", "\u5168\u90e8")
        "focus" -> localized("Focus", "\u7126\u70b9")
        "navigation" -> localized("Navigation", "\u5bfc\u822a")
        "lifecycle" -> localized("Lifecycle", "\u751f\u547d\u5468\u671f")
        "source" -> localized("Source", "\u97f3\u6e90")
        "network" -> localized("Network", "\u7f51\u7edc")
        else -> this
    }
}

/**
 * A focusable card showing one source's health report: its name, an overall verdict, the script
 * runtime state and one row per probed provider.
 */
@Composable
fun SourceHealthPanel(
    report: SourceHealthReport,
    modifier: Modifier,
) {
    val displayStatus = report.providers
    // This focus flag drives the background, the border width and the border colour of the card.
    var focused by remember { mutableStateOf(false) }
    val scriptReady = report.scriptReady
    // The `when` covers the four SourceAvailability values and gives a label and a colour for the
    // header. UNSTABLE's colour is the same value the provider rows use for problem statuses.
    val (label, color) =
        when (report.overall) {
            SourceAvailability.RECOMMENDED -> strings("Recommended", "\u63a8\u8350\u4f7f\u7528") to LxYellowSoft
            SourceAvailability.BACKUP -> strings("Backup", "\u53ef\u5907\u7528") to Color(0xFF8FB7FF)
            SourceAvailability.UNSTABLE -> strings("Unstable", "\u4e0d\u7a33\u5b9a") to Color(0xFFFFC66D)
            SourceAvailability.UNAVAILABLE -> strings("Unavailable now", "\u5f53\u524d\u4e0d\u53ef\u7528") to LxTextTertiary
        }
    // Both onFocusChanged and onFocusEvent write the same flag, so either callback updating it
    // keeps the card's look in step with focus.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .onFocusEvent { focused = it.isFocused }
                .clip(RoundedCornerShape(18.dp))
                .background(Color(if (focused) 0xFF232833 else 0xFF191D24))
                .border(
                    if (focused) 2.dp else 1.dp,
                    if (focused) LxTextPrimary else LxCardBorder,
                    RoundedCornerShape(18.dp),
                )
                .padding(18.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = report.name,
                modifier = Modifier.weight(1f),
                color = LxTextPrimary,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = label,
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // While the script is not ready, only this notice is shown, and provider rows are hidden
        // whatever providers holds.
        if (!scriptReady) {
            Text(
                text =
                    strings(
                        "The script runtime is not ready. Refresh or inspect the source first.",
                        "\u811a\u672c\u8fd0\u884c\u73af\u5883\u672a\u5c31\u7eea\uff0c\u8bf7\u5148\u5237\u65b0\u6216\u68c0\u67e5\u97f3\u6e90\u3002",
                    ),
                color = LxTextTertiary,
                fontSize = 14.sp,
            )
        } else {
            Text(
                text = strings("Script: \u2713 loaded", "\u811a\u672c\uff1a\u2713 \u5df2\u52a0\u8f7d"),
                color = LxYellowSoft,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        // When the script is ready and there are no providers, the card explains that automatic
        // testing is not possible instead of drawing an empty list.
        if (scriptReady && displayStatus.isEmpty()) {
            Text(
                text =
                    strings(
                        "This source does not expose a standard QQ / Netease / Kuwo / Kugou provider for automatic testing.",
                        "\u8be5\u97f3\u6e90\u6ca1\u6709\u66b4\u9732 QQ / \u7f51\u6613 / \u9177\u6211 / \u9177\u72d7\u6807\u51c6\u5e73\u53f0\uff0c\u65e0\u6cd5\u6267\u884c\u81ea\u52a8\u4f53\u68c0\u3002",
                    ),
                color = LxTextSecondary,
                fontSize = 14.sp,
            )
        } else if (scriptReady) {
            displayStatus.forEach { row ->
                val platformLabel =
                    when (row.kind) {
                        MusicSource.QQ -> "QQ"
                        MusicSource.NETEASE -> "\u7f51\u6613\u4e91"
                        MusicSource.KUGOU -> "\u9177\u72d7"
                        MusicSource.KUWO -> "\u9177\u6211"
                    }
                // PLAYABLE and NO_RESOURCE each get their own glyph, and every other status shares
                // a third one.
                val symbol =
                    when (row.status) {
                        ProbeStatus.PLAYABLE -> "\u2713"
                        ProbeStatus.NO_RESOURCE -> "\u25b3"
                        else -> "\u2715"
                    }
                // The five listed problem statuses share one colour. Any other non-playable status
                // falls to LxTextTertiary.
                val statusColor =
                    when (row.status) {
                        ProbeStatus.PLAYABLE -> LxYellowSoft
                        ProbeStatus.SCRIPT_ERROR,
                        ProbeStatus.INVALID_MEDIA,
                        ProbeStatus.NO_RESOURCE,
                        ProbeStatus.HTTP_ERROR,
                        ProbeStatus.TIMEOUT,
                        -> Color(0xFFFFC66D)
                        else -> LxTextTertiary
                    }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "$symbol  $platformLabel",
                        modifier = Modifier.width(98.dp),
                        color = statusColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // A non-blank detail is appended to the message.
                    val detailText =
                        row.host
                            ?.takeUnless { it.isBlank() }
                            ?.let { "${row.message} \u00b7 $it" }
                            ?: row.message
                    Text(
                        text = detailText,
                        modifier = Modifier.weight(1f),
                        color = LxTextSecondary,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The latency is printed raw with an "ms" suffix, with no rounding or unit
                    // change.
                    Text(
                        text = "${row.latencyMs}ms",
                        color = Color(0xFF727986),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * Copies source into a fixed subfolder for downloads and returns a text naming where it went.
 * Failures surface as IOException or kotlin.io file exceptions.
 */
@Throws(IOException::class)
fun saveToDownloads(
    context: Context,
    source: File,
): String {
    val filename = source.name

    // On API 29 and later, the file goes through MediaStore into shared Downloads. Older versions
    // write into the app-specific external files directory.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Add a new pending Download.
        val contentValues =
            ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, filename)
                // Every file is registered with the MIME type text/plain, whatever its content is.
                put(MediaStore.Downloads.MIME_TYPE, "text/plain")
                put(
                    MediaStore.Downloads.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/\u5495\u565c\u97f3\u4e50",
                )
                // IS_PENDING = 1 keeps the new entry hidden from other apps until the copy
                // finishes and the flag is cleared.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }
        val resolver = context.contentResolver
        // A null insert result turns into IllegalStateException through error().
        val uri =
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                ?: error("Could not create Downloads file")
        // Any failure after the insert deletes the pending row before the exception is rethrown,
        // so no half-written entry stays listed. This includes a missing source, for which
        // FileInputStream throws FileNotFoundException.
        try {
            val out = context.contentResolver.openOutputStream(uri) ?: error("Could not open Downloads output")
            out.use { output ->
                FileInputStream(source).use { input ->
                    input.copyTo(output)
                }
            }

            // Everything went fine, so publish the file in the Downloads dir.
            contentValues.clear()
            // clear() comes first so that the update writes only IS_PENDING = 0 and does not
            // resend the name and path.
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        } catch (e: Throwable) {
            // If anything went wrong, delete the pending entry.
            resolver.delete(uri, null, null)
            throw e
        }
        // This result is a display path relative to shared storage, not a filesystem path, unlike
        // the absolute paths the older branch returns.
        return "Downloads/\u5495\u565c\u97f3\u4e50/" + filename
    } else {
        val downloadFilesPath =
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "\u5495\u565c\u97f3\u4e50",
            )
        // mkdirs returns false when the folder already exists, and that result is not checked.
        downloadFilesPath.mkdirs()

        val dstFile = File(downloadFilesPath, filename)

        // A missing source throws NoSuchFileException (imported as FatalException) before the
        // destination is touched. An existing destination that cannot be deleted, such as a
        // non-empty directory, throws FileAlreadyExistsException.
        if (!source.exists()) {
            throw FatalException(source, null, "The source file doesn't exist.")
        } else if (dstFile.exists() && !dstFile.delete()) {
            // If there's already something at the destination, delete it. If we couldn't,
            // bail out.
            throw FileAlreadyExistsException(
                source,
                dstFile,
                "Tried to overwrite the destination, but failed to delete it.",
            )
        }

        when {
            // A directory source produces an empty directory of the same name, and its contents
            // are not copied. If mkdirs fails, FileSystemException is thrown (imported here as
            // ProviderProbeException).
            source.isDirectory -> {
                if (!dstFile.mkdirs()) {
                    throw ProviderProbeException(
                        source,
                        dstFile,
                        "Failed to create target directory.",
                    )
                }
                return dstFile.absolutePath
            }
            else -> {
                dstFile.parentFile?.mkdirs()
                // use closes both streams even when copyTo throws, and the partly written
                // destination file stays on disk.
                FileInputStream(source).use { input ->
                    FileOutputStream(dstFile).use { output ->
                        input.copyTo(output)
                    }
                }
                return dstFile.absolutePath
            }
        }
    }
}

/**
 * A dialog for importing a custom source. The source comes from a picked document, from typed
 * input or from a phone-upload selector. Each import path raises isImporting, clears importError
 * and hands the resulting records to onPickSelectedFiles.
 */
@Composable
fun importSourceFile(
    viewModel: LxSourceImporter,
    subtitles: List<Any>,
    onPickSelectedFiles: (List<LxCustomSourceRecord>) -> Unit,
    onDismissDialog: () -> Unit,
) {
    BackHandler(onBack = onDismissDialog)
    // LocalLxMusicApp is LocalAppLanguage under another name, so appContext holds the current
    // language value.
    val appContext = LocalLxMusicApp.current
    var sourceInput by remember { mutableStateOf("") }
    var importError by remember { mutableStateOf<String?>(null) }
    var isImporting by remember { mutableStateOf(false) }
    // Despite its name, this flag controls whether the ServerTypeSelector below is shown. It is
    // set by onShowServerTypeSelector and cleared by each of the selector's three callbacks.
    var showLoadingScrim by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val inputFocusRequester = remember { FocusRequester() }
    val confirmFocusRequester = remember { FocusRequester() }
    // OpenDocument yields null when the picker is cancelled, and in that case nothing changes.
    val filePickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                isImporting = true
                importError = null
                // isImporting goes back to false after success and after failure. On failure,
                // importError holds the exception's message, which may itself be null.
                coroutineScope.launch {
                    viewModel
                        .importSource(uri, appContext)
                        .onSuccess(onPickSelectedFiles)
                        .onFailure { importError = it.message }
                    isImporting = false
                }
            }
        }

    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ImportSourceDialogContent(
            sourceInput = sourceInput,
            onSourceInputChange = { sourceInput = it },
            importError = importError,
            inputFocusRequester = inputFocusRequester,
            appContext = appContext,
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            onPickSelectedFiles = onPickSelectedFiles,
            confirmFocusRequester = confirmFocusRequester,
            filePickerLauncher = filePickerLauncher,
            onDismissDialog = onDismissDialog,
            isImporting = isImporting,
            onShowServerTypeSelector = { showLoadingScrim = true },
        )
    }

    // The selector is drawn outside the Dialog, as a sibling in this composition, and its three
    // callbacks are positional.
    if (showLoadingScrim) {
        ServerTypeSelector(
            PairMode.LX,
            { value: String ->
                sourceInput = value
                showLoadingScrim = false
            },
            { value ->
                showLoadingScrim = false
                isImporting = true
                importError = null
                // The uploaded file (an UploadFile) is imported by the first commit's
                // LxSourceImportJob case 8, which tells how many sources came from the phone.
                val status = HostState({ importError.orEmpty() }, { importError = it })
                val busy = HostState({ isImporting }, { isImporting = it })
                coroutineScope.launch {
                    // The job runs inside the remembered scope, so it is cancelled when this
                    // composable leaves composition. Each single record it yields is wrapped in a
                    // one-element list.
                    LxSourceImportJob(viewModel, value!!, { onPickSelectedFiles(listOf(it)) }, appContext, status, busy, 8).invoke(null)
                }
            },
            { showLoadingScrim = false },
        )
    }
}

/**
 * Adapts an OkHttp Response into Coil's NetworkResponse, carrying over the status code, both
 * timestamps, headers, the body source and the response itself. Header names are lowercased and
 * grouped, so [("Set-Cookie","a"),("set-cookie","b")] becomes set-cookie → [a, b] in order. A
 * response without a body gets a null body.
 */
internal fun MediaRequest.toRequest(): SourceRequest =
    SourceRequest(
        code,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        headers
            .groupBy(
                keySelector = { it.first.lowercase() },
                valueTransform = { it.second },
            ).toMap()
            .let { NetworkHeaders.Builder().apply { it.forEach { (name, values) -> set(name, values) } }.build() },
        body?.source()?.let { ResponseBodySource(it) },
        this,
    )

/**
 * This is the catalog address that runHealthCheck fetches, and that function's isBlank guard is
 * what would stop the fetch if it were empty.
 */
private const val DEFAULT_IMPORT_URL_EXAMPLE = "https://lx-catalog.example/lx/"

// Node kind bit of traversable modifier nodes.
private const val TRAVERSABLE_KIND = 0x40000

/**
 * A sheet that fetches the source catalog once and lists it filtered against the installed
 * sources. All state lives here and is passed down to LxSourceCatalogContent, which reads and
 * writes it.
 */
@Composable
fun renderFilteredSources(
    importer: LxSourceImporter,
    sources: List<LxCustomSourceRecord>,
    onSelect: (String) -> Unit,
    onClose: () -> Unit,
) {
    val catalog = remember { mutableStateOf<List<LxCatalogSource>>(emptyList()) }
    val isLoading = remember { mutableStateOf(false) }
    val selectedCatalogSource = remember { mutableStateOf<LxCatalogSource?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val filter = remember { mutableStateOf(LxCatalogFilter.ALL) }
    val scope = rememberCoroutineScope()
    val sourcesListState = remember { LazyListState() }
    val catalogListState = remember { LazyListState() }
    val language = LocalAppLanguage.current

    // Recomputed only when the sources instance changes. Names go through normalizeSourceName so
    // they compare the same way matchesRule compares catalog names.
    val installedSourceKeys =
        remember(sources) { sources.map { normalizeSourceName(it.name) }.toSet() }
    // Empty URLs are left out, so an entry with an empty URL never counts as installed by URL.
    val installedSourceUrls =
        remember(sources) {
            sources.asSequence().filter { it.url.isNotEmpty() }.map { it.url }.toSet()
        }
    // Filtering runs again on every recomposition from catalog.value and filter.value, so changing
    // either one redraws the list with the new subset.
    val visibleCatalog =
        catalog.value.filter { entry ->
            // Filter ordinals: 0 shows every entry, 1 only installed ones, 2 only the others.
            when (filter.value.ordinal) {
                0 -> true
                1 -> matchesRule(installedSourceKeys, installedSourceUrls, entry)
                2 -> !matchesRule(installedSourceKeys, installedSourceUrls, entry)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    BackHandler(onBack = onClose)

    // runHealthCheck only launches the fetch and returns, so the sources list scrolls to the top
    // right away, before the catalog arrives.
    LaunchedEffect(Unit) {
        runHealthCheck(scope, isLoading, errorMessage, importer, language, catalog)
        sourcesListState.scrollToItem(0)
    }
    // Each new catalog list, compared by equality, moves the catalog list back to its first item.
    LaunchedEffect(catalog.value) {
        catalogListState.scrollToItem(0)
    }

    LxSourceSheet(onClose, {}) {
        LxSourceCatalogContent(
            visibleCatalog,
            installedSourceKeys,
            installedSourceUrls,
            language,
            scope,
            importer,
            sources,
            onSelect,
            sourcesListState,
            onClose,
            isLoading,
            errorMessage,
            catalog,
            filter,
            catalogListState,
            selectedCatalogSource,
        )
    }
}

/**
 * Builds an OkHttp Request from Coil's NetworkRequest with the URL, the method and every header
 * value. It does not suspend and never attaches a body.
 */
suspend fun buildRequest(options: SourceOptions): Request {
    val builder = Request.Builder()
    builder.url(options.url)
    // With a null body, OkHttp's method() throws IllegalArgumentException for methods that require
    // a body, such as POST, so options.method has to be one that needs none.
    builder.method(options.method, null)
    val headers = Headers.Builder()
    for ((name, values) in options.headers.asMap()) {
        for (value in values) {
            // addUnsafeNonAscii accepts values with non-ASCII characters that add() would reject.
            // It also appends rather than replaces, so a name with several values keeps all of
            // them.
            headers.addUnsafeNonAscii(name, value)
        }
    }
    builder.headers(headers.build())
    return builder.build()
}

/**
 * True when the entry's name or any alias, after normalizeSourceName, is in routeKeys, or when its
 * url or any mirror is exactly in installedKeys. The caller passes installed names as routeKeys
 * and installed URLs as installedKeys. For example, an entry whose mirror equals an installed
 * source's url matches even if the names differ.
 */
fun matchesRule(routeKeys: Set<String>, installedKeys: Set<String>, rule: LxCatalogSource): Boolean {
    val names = listOf(rule.name) + rule.aliases
    // listOfNotNull drops a null url, so only the mirror URLs are checked in that case.
    val urls = listOfNotNull(rule.url) + rule.mirrorUrls
    if (names.any { routeKeys.contains(normalizeSourceName(it)) }) {
        return true
    }
    return urls.any { installedKeys.contains(it) }
}

/**
 * Calls block for each ancestor node that carries the given traverse key, going upward, and stops
 * as soon as block returns false.
 */
fun visitAncestors(node: DelegatableNode, key: Any, block: (TraversableNode) -> Boolean) {
    // Compose UI's own walk (the copy read LayoutNode internals).
    node.traverseAncestors(key, block)
}

/**
 * Fetches the catalog into results while keeping loading and message in step. It returns at once,
 * and the work runs in scope.
 */
fun runHealthCheck(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    importer: LxSourceImporter,
    language: AppLanguage,
    results: MutableState<List<LxCatalogSource>>,
) {
    // A call made while loading is true does nothing, so overlapping fetches are not started.
    if (loading.value || DEFAULT_IMPORT_URL_EXAMPLE.isBlank()) return
    loading.value = true
    message.value = null
    // A Throwable from fetchCatalog leaves results as they were and stores its message, which may
    // be null. finally clears loading on every exit.
    scope.launch {
        try {
            results.value = importer.fetchCatalog(DEFAULT_IMPORT_URL_EXAMPLE, language)
        } catch (error: Throwable) {
            message.value = error.message
        } finally {
            loading.value = false
        }
    }
}

fun visitAncestorsOfNode(node: TraversableNode, block: (TraversableNode) -> Boolean) {
    // Compose UI's own walk: ancestors of the same class with the same traverseKey.
    node.traverseAncestors(block)
}

/**
 * Detail view for one imported source, showing its name, a kind and version line, four actions in
 * two weighted rows, the runtime status and any declared providers and qualities.
 */
@Composable
fun renderSourceInfo(
    source: LxCustomSourceRecord,
    modifier: Modifier,
    onToggle: () -> Unit,
    onRefresh: () -> Unit,
    onHealth: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().padding(start = 10.dp, top = 22.dp, end = 0.dp)) {
        val runtimeReady = source.runtimeReady
        val version = source.version
        Text(source.name, color = LxTextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        // The version suffix is added to both language variants only when version is non-null.
        Text(
            localizedText(
                "LX Custom Source" + (if (version != null) " \u00b7 v" + version else ""),
                "LX \u81ea\u5b9a\u4e49\u97f3\u6e90" + (if (version != null) " \u00b7 v" + version else ""),
            ),
            color = LxTextSecondary,
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            val toggleLabel =
                if (source.enabled) {
                    localizedText("Disable", "\u505c\u7528")
                } else {
                    localizedText("Enable", "\u542f\u7528")
                }
            // The toggle is drawn highlighted while the source is enabled, and its label names the
            // opposite action.
            LxActionButton(
                text = toggleLabel,
                modifier = Modifier.weight(1f),
                highlighted = source.enabled,
                onClick = onToggle,
            )
            LxActionButton(
                text = localizedText("Source health check", "\u97f3\u6e90\u4f53\u68c0"),
                modifier = Modifier.weight(1f),
                onClick = onHealth,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            LxActionButton(
                text = localizedText("Refresh runtime", "\u5237\u65b0\u8fd0\u884c\u73af\u5883"),
                modifier = Modifier.weight(1f),
                onClick = onRefresh,
            )
            LxActionButton(
                text = localizedText("Delete", "\u5220\u9664"),
                modifier = Modifier.weight(1f),
                destructive = true,
                onClick = onDelete,
            )
        }
        Spacer(Modifier.height(28.dp))
        Text(localizedText("Runtime", "\u8fd0\u884c\u72b6\u6001"), color = LxTextSecondary, fontSize = 13.sp)
        Spacer(Modifier.height(5.dp))
        val statusLabel =
            if (runtimeReady) {
                localizedText("Ready", "\u53ef\u7528")
            } else {
                localizedText("Needs attention", "\u9700\u8981\u5904\u7406")
            }
        Text(
            statusLabel,
            color = if (runtimeReady) LxReady else LxAttention,
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        // Providers and qualities each get a heading and a joined line only when their list is
        // non-empty. Otherwise no space is taken.
        if (source.declaredProviders.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Providers", "\u652f\u6301\u5e73\u53f0"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.declaredProviders.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        if (source.declaredQualities.isNotEmpty()) {
            Spacer(Modifier.height(18.dp))
            Text(localizedText("Qualities", "\u97f3\u8d28"), color = LxTextSecondary, fontSize = 13.sp)
            Spacer(Modifier.height(5.dp))
            Text(source.declaredQualities.joinToString(" \u00b7 "), color = LxTextPrimary, fontSize = 17.sp)
        }
        Spacer(Modifier.height(24.dp))
        Text(
            localizedText(
                "Playback resolver source. Catalog, search, lyrics and artwork appear only when the imported script exposes those capabilities.",
                "\u8fd9\u662f\u64ad\u653e\u89e3\u6790\u97f3\u6e90\uff1b\u53ea\u6709\u5bfc\u5165\u811a\u672c\u672c\u8eab\u63d0\u4f9b\u76f8\u5e94\u80fd\u529b\u65f6\uff0c\u624d\u4f1a\u51fa\u73b0\u76ee\u5f55\u3001\u641c\u7d22\u3001\u6b4c\u8bcd\u548c\u5c01\u9762\u3002",
            ),
            color = LxTextSecondary,
            fontSize = 14.sp,
            lineHeight = 21.sp,
        )
    }
}

/**
 * A card for one server showing its name, a profile line, a connection security note, the current
 * test status and five actions. The callbacks are tied to buttons: tv to Edit, fixedSweepSpecRef
 * to Test, etBestPositionThumb to Set Active, un to the library toggle and ahashItemRef to Delete.
 */
@Composable
fun ServerCard(
    server: ItemModel,
    testState: ConnectionState,
    tv: () -> Unit,
    fixedSweepSpecRef: () -> Unit,
    un: () -> Unit,
    etBestPositionThumb: () -> Unit,
    ahashItemRef: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(CardBackground)
            .padding(28.dp),
    ) {
        Text(server.name, color = TextPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // For example, serverType null, serverVersion "0.53" and apiVersion "1.16.1" give
        // "Subsonic server · 0.53 · API 1.16.1". A null version drops its segment.
        val profile = buildString {
            append(server.serverType ?: localized("Subsonic server", "Subsonic 服务器"))
            server.serverVersion?.let { append(" · ").append(it) }
            append(" · API ").append(server.apiVersion)
        }
        Text(
            profile,
            color = TextSecondary,
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            if (server.url.startsWith("https://")) {
                localized("Encrypted HTTPS connection", "加密 HTTPS 连接")
            } else {
                localized("Unencrypted HTTP connection — use only on a trusted network", "未加密 HTTP 连接——仅限可信网络")
            },
            color = if (server.url.startsWith("https://")) SecureColor else WarningColor,
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(18.dp))
        // The test status only belongs to this card when the test targets this server.
        ConnectionTestStatus(
            testState.isTesting && testState.serverId == server.id,
            if (testState.serverId == server.id) testState.result else null,
        )

        Spacer(Modifier.height(22.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ActionButton(localized("Edit", "编辑"), Modifier.weight(1f), onClick = tv)
            // Test is disabled while any test is running, even one for a different server.
            ActionButton(
                localized("Test", "测试"),
                Modifier.weight(1f),
                enabled = !testState.isTesting,
                onClick = fixedSweepSpecRef,
            )
            val activeLabel = if (server.isActive) localized("Active", "当前使用") else localized("Set Active", "设为当前")
            // Set Active works only for a server whose library is on and that is not already
            // active, so the active server's button shows selected but disabled.
            ActionButton(
                activeLabel,
                Modifier.weight(1f),
                selected = server.isActive,
                enabled = server.libraryEnabled && !server.isActive,
                onClick = etBestPositionThumb,
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The local `number` holds the library toggle's label, which reads on or off to match
            // selected.
            val number = if (server.libraryEnabled) {
                localized("Library: On", "媒体库：开启")
            } else {
                localized("Library: Off", "媒体库：关闭")
            }
            ActionButton(
                number,
                Modifier.weight(1f),
                selected = server.libraryEnabled,
                onClick = un,
            )
            ActionButton(
                localized("Delete", "删除"),
                Modifier.weight(1f),
                destructive = true,
                onClick = ahashItemRef,
            )
            // Keeps this row's buttons as wide as the three buttons above.
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Server management in two columns: a list of servers on the left and a detail panel with actions
 * on the right. An editor dialog is shown over them while showDialog is true.
 */
@Composable
fun ServerListPanel(
    tabState: ServerTabState,
    testState: ConnectionState,
    fixedSweepSpecRef: (String) -> Unit,
    un: (String) -> Unit,
    etBestPositionThumb: (String) -> Unit,
    ahashItemRef: (String) -> Unit,
    instructionContent: (ServerDraft) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    instructionConstantRef: FocusRequester?,
    shader: FocusRequester?,
) {
    BackHandler(onBack = onBack)
    // Five requesters are created once and given to both column builders so focus can move between
    // them. The first one is the list's default target.
    val focusRequesters = remember { List(5) { FocusRequester() } }
    // A requester supplied by the caller takes precedence over the list's own first requester.
    val listFocus = instructionConstantRef ?: focusRequesters[0]
    val detailFocus = remember { FocusRequester() }
    val detailSecondFocus = remember { FocusRequester() }
    val detailThirdFocus = remember { FocusRequester() }
    val showDialog = remember { mutableStateOf(false) }
    // Refocus when the selected server changes.
    LaunchedEffect(tabState.serverId) {
        // This also runs on first composition, then again each time serverId changes.
        listFocus.requestFocus()
    }
    // With the weights 1.2 and 0.8, the width left after the 28dp gap is split 60% to the list and
    // 40% to the detail panel.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(28.dp)) {
        // Left side: server list
        LazyColumn(
            modifier = Modifier.weight(1.2f).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = ServerListContent(
                tabState,
                fixedSweepSpecRef,
                listFocus,
                shader,
                focusRequesters,
                un,
                etBestPositionThumb,
                ahashItemRef,
                detailFocus,
                showDialog,
            ),
        )

        // Right side: server detail panel
        LazyColumn(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(22.dp))
                .background(CardBackground)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = ServerDetailContent(
                testState,
                detailFocus,
                detailSecondFocus,
                detailThirdFocus,
                onPrimaryAction,
                onSecondaryAction,
                onBack,
                tabState,
                focusRequesters,
            ),
        )
    }

    // showDialog is shared with ServerListContent. Saving passes the draft to instructionContent
    // and then closes the dialog, and dismissing only closes it.
    if (showDialog.value) {
        ServerEditorDialog(
            onSave = { draft ->
                instructionContent(draft)
                showDialog.value = false
            },
            onDismiss = { showDialog.value = false },
        )
    }
}
