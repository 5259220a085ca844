package unnamed

import androidx.compose.runtime.Composer

/** The name ad of the first commit's bodies: the text in the composition's language (Messages.localized). */
object ad {
    @JvmStatic
    fun b(english: String, chinese: String, composer: Composer): String = Messages.localized(english, chinese, composer)
}
