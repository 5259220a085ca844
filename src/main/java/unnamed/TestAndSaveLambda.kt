package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Add URL / API dialog's Test & Save: while testing, the URL is asked for one byte (the
 * reachability check, LyricsSearchCoroutine case 9); a reachable URL is saved as a URL source under
 * the display name and handed to onSaved, with "Connected" as the status; otherwise the status is
 * the failure.
 */
class TestAndSaveLambda(
    private val scope: k10, private val testing: w22, private val status: w22, private val store: UrlSourceStore,
    private val url: w22, private val language: Language, private val onSaved: bp0, private val displayName: w22,
) : zo0 {
    override fun invoke(): Any? {
        val address = (url.value as String).trim()
        testing.value = true
        status.value = null
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val outcome = withContext(Dispatchers.IO, LyricsSearchCoroutine(address, null, 9) as suspend CoroutineScope.() -> Any?)
            if (outcome is Failure2) {
                status.value = StringResources.pick(language, "Connection failed: ", "连接失败：") + outcome.message
            } else {
                val name = (displayName.value as String).trim().ifBlank { "URL Source" }
                val source = UrlSource("url:" + address.hashCode(), name, address, true, false)
                store.save(source)
                status.value = StringResources.pick(language, "Connected", "已连接")
                onSaved.invoke(source)
            }
            testing.value = false
        }
        return Unit
    }
}
