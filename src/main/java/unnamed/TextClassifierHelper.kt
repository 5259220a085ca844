/*
 * Classifies a selected span of text with the platform TextClassifier. The latest result is kept
 * in a state flow, together with one drawable slot per suggested action. A check under the mutex
 * skips the classification when both the range and the text content match the stored result. The
 * request's default locales come from the given locale settings when present, and otherwise from
 * the current platform locale.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.ui.text.intl.LocaleList as LocaleSettings
import unnamed.TextClassifierHelperNames.ClassificationResult as SmartSelectionResult
import unnamed.TextClassifierHelperNames.Lists as ListUtils2
import unnamed.TextClassifierHelperNames.Locales as CodecFactories
import unnamed.TextClassifierHelperNames.Platform as PlatformCompat
import unnamed.TextClassifierHelperNames.SelectedTextType as PreferenceStore
import unnamed.TextClassifierHelperNames.SelectionBehaviors as TextClassifierService
import unnamed.TextClassifierHelperNames.Texts as CharSequenceUtils
import unnamed.TextRange as SelectionRange

class TextClassifierHelper(
    val scope: ContextHolder,
    val context: Context,
    val appSettings: PreferenceStore,
    val localeSettings: LocaleSettings?
) : TextClassifierService {

    var classifier: TextClassifier? = null
    val mutex = Mutex()
    /**
     * Holds the last classification. classifyWithCache reads and writes it only while holding
     * mutex.
     */
    val cachedResult = MutableStateFlow<SmartSelectionResult?>(null)
    val lock = Any()

    /**
     * The mutex is not held during classifyText, so two calls for the same span can both classify;
     * the later write replaces the earlier one.
     */
    suspend fun classifyWithCache(text: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.withLock {
            val value = cachedResult.value
            if (value != null && SelectionRange.same(range, value.range) && CharSequenceUtils.sameContent(text, value.text)) {
                return
            }
        }
        // The range is a single Long, and SelectionRange unpacks its start and end.
        val start = SelectionRange.start(range)
        val end = SelectionRange.end(range)
        val result = toSuggestionResult(text, range,
            classifier.classifyText(TextClassification.Request.Builder(text, start, end).setDefaultLocales(buildLocaleList()).build()))
        mutex.withLock {
            cachedResult.value = result
        }
    }

    fun toSuggestionResult(sequence: CharSequence, range: Long, classification: TextClassification): SmartSelectionResult {
        val size = classification.actions.size
        // The list has one slot per action, with null where no icon is loaded, so drawable i lines
        // up with action i.
        val list = java.util.ArrayList<Drawable?>(size)
        for (i in 0 until size) {
            var action: RemoteAction? = classification.actions[i]
            var drawable: Drawable? = null
            // Only the first action always gets an icon
            if (i != 0 && !action!!.shouldShowIcon()) {
                action = null
            }
            if (action != null) {
                val icon: Icon? = action.icon
                if (icon != null) {
                    drawable = icon.loadDrawable(context)
                }
            }
            list.add(drawable)
        }
        return SmartSelectionResult(sequence, range, classification, list)
    }

    /**
     * Compose locales are mapped in order to java.util.Locale, and the array is copied before it
     * is turned into a LocaleList.
     */
    fun buildLocaleList(): LocaleList {
        val settings = localeSettings
        if (settings != null) {
            val list = java.util.ArrayList<Locale>(ListUtils2.sizeHint(settings))
            for (item in settings.locales) {
                list.add(item.locale)
            }
            val locales = list.toTypedArray()
            return PlatformCompat.localeListOf(java.util.Arrays.copyOf(locales, locales.size))
        }
        // The platform helper is initialized before the fallback reads the current locale from the
        // shared provider.
        PlatformCompat.ensureInitialized()
        return PlatformCompat.localeListOf(arrayOf(CodecFactories.instance.localeProvider().current().locale))
    }
}
