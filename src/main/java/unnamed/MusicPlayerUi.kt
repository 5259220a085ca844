@file:JvmName("MusicPlayerUiKt")

package unnamed

import androidx.compose.ui.graphics.Color

// The app's UI kit palette (ro1), as packed color longs for the Java composable bodies. The values
// are the Settings screen's palette (SettingsUi.kt); the full kit is written in mainscreen.

/** Theme primary: focus, selection and progress. */
@JvmField val accentColor: Long = Color(0xFF4C8DFF).value.toLong()

/** Screen background behind every card. */
@JvmField val backgroundColor: Long = Color(0xFF0B1018).value.toLong()

/** Card and panel surface. */
@JvmField val surfaceColor: Long = Color(0xFF161D2B).value.toLong()

/** Text on background and surface. */
@JvmField val textColor: Long = Color(0xFFF4F6FB).value.toLong()

/** Main text of list rows. */
@JvmField val primaryTextColor: Long = Color(0xFFF4F6FB).value.toLong()

/** Secondary line of list rows. */
@JvmField val subtitleColor: Long = Color(0xFFA3AEC2).value.toLong()

/** Error emphasis (ERROR log lines). */
@JvmField val highlightColor: Long = Color(0xFFE8616B).value.toLong()
