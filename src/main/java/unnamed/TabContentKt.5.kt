package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card for one server, with its type, connection security, test status and action buttons.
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
        Text(server.name, color = TitleColor, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        // With no server type, version "0.49" and API "1.16.1" this reads "Subsonic server · 0.49
        // · API 1.16.1".
        val profile = buildString {
            append(server.serverType ?: localized("Subsonic server", "Subsonic 服务器"))
            server.serverVersion?.let { append(" · ").append(it) }
            append(" · API ").append(server.apiVersion)
        }
        Text(
            profile,
            color = SubtitleColor,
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
            ActionButton(
                localized("Test", "测试"),
                Modifier.weight(1f),
                enabled = !testState.isTesting,
                onClick = fixedSweepSpecRef,
            )
            val activeLabel = if (server.isActive) localized("Active", "当前使用") else localized("Set Active", "设为当前")
            // Can only be pressed when the library is on and this server is not already active.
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
 * Two-column server screen, with the list on the left, details on the right and an editor dialog
 * on top.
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
    // Back presses go to onBack for as long as this panel is composed.
    BackHandler(onBack = onBack)
    // Created once and shared by both columns, so list and detail can move focus to each other.
    val focusRequesters = remember { List(5) { FocusRequester() } }
    // An injected requester replaces the first remembered one, so focus requested from outside
    // lands on the same target this panel refocuses.
    val listFocus = instructionConstantRef ?: focusRequesters[0]
    val detailFocus = remember { FocusRequester() }
    val detailSecondFocus = remember { FocusRequester() }
    val detailThirdFocus = remember { FocusRequester() }
    val showDialog = remember { mutableStateOf(false) }
    // Refocus when the selected server changes.
    LaunchedEffect(tabState.selectedServerId) {
        listFocus.requestFocus()
    }
    // The weights split the width after spacing 60/40 between list and detail.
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

    // Saving passes the draft on before closing; dismissing closes without saving.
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
