package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The name SongListScreen of the first commit's bodies: a titled list of songs in two sections,
 * whose restart PlaylistDialogContent's case 0 is (the screen's own body is not in the first
 * commit): the title and subtitle, the content slot, the songs under the second label and the
 * further songs under the third, each as "title · artist". Back runs onDismiss.
 */
object SongListScreen {
    @JvmStatic
    fun show(
        title: String, songs: List<*>, extraSongs: List<*>, subtitle: String?, secondLabel: String?, thirdLabel: String?,
        content: SuspendFunction2?, onDismiss: Action, composer: Composer, changed: Int,
    ) = runOn(composer) {
        BackHandler { onDismiss.invoke() }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = Color(textColor.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold)
            subtitle?.let { Text(it, color = Color(subtitleColor.toULong()), fontSize = 16.sp) }
            content?.invoke(unnamed.Composer.of(currentComposer), 0)
            for ((label, list) in listOf(secondLabel to songs, thirdLabel to extraSongs)) {
                if (list.isEmpty()) continue
                label?.let { Text(it, color = Color(textColor.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold) }
                for (song in list) {
                    val track = song as TrackInfo
                    Text(listOfNotNull(track.title, track.artist).joinToString(" · "), color = Color(subtitleColor.toULong()), fontSize = 16.sp, maxLines = 1)
                }
            }
        }
    }
}
