package unnamed

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextSelection

// The names TextClassifierHelper and SelectionClassifier (a copy of foundation's
// PlatformSelectionBehaviorsImpl and of its suggest-selection body) use, imported there with
// single imports, as the tree's LocaleSettings, ListUtils2, PlatformCompat, CharSequenceUtils and
// CodecFactories are other things. Nothing in the build creates a TextClassifierHelper.
object TextClassifierHelperNames {
    /**
     * The shape of foundation's internal PlatformSelectionBehaviors, which the helper stands for.
     * The helper implements none of its two members (suggestSelectionForLongPressOrDoubleClick and
     * onShowContextMenu, whose bodies around SelectionClassifier are not in the first commit).
     */
    interface SelectionBehaviors

    /** The shape of foundation's internal SelectedTextType. */
    enum class SelectedTextType { EditableText, StaticText }

    /**
     * The shape of foundation's private TextClassificationResult, in the copied version that also
     * holds the classification's action icons (one slot per action).
     */
    class ClassificationResult(
        val text: CharSequence,
        val range: Long,
        val classification: TextClassification,
        val icons: List<Drawable?>,
    )

    /** The state SelectionClassifier writes: the helper's cachedResult. */
    class ResultState(private val helper: TextClassifierHelper) {
        fun setValue(result: ClassificationResult?) {
            helper.cachedResult.value = result
        }
    }

    /** ListUtils2 as the helper calls it: the capacity of a copy of an Iterable. */
    object Lists {
        fun sizeHint(items: Iterable<*>): Int = ListUtils2.collectionSizeOrDefault(items)
    }

    /** PlatformCompat as the helper calls it. */
    object Platform {
        fun localeListOf(locales: Array<out java.util.Locale>): LocaleList = LocaleList(*locales)

        /** Initialises ui-text's locale delegate holder (CodecFactories) before the helper reads it. */
        fun ensureInitialized() {
            CodecFactories.factory
        }
    }

    /** CodecFactories as the helper reads it: its locale delegate, CodecFactories.factory. */
    object Locales {
        val instance: Locales get() = this

        fun localeProvider(): CodecFactoriesShapes.Factory = CodecFactories.factory
    }

    /** CharSequenceUtils as the helper calls it. */
    object Texts {
        fun sameContent(a: CharSequence, b: CharSequence): Boolean = a.contentEquals(b)
    }

    /** The API 31 part of the selection request: ask for the classification with the selection. */
    object SelectionApi31 {
        fun configure(builder: TextSelection.Request.Builder): TextSelection.Request.Builder =
            builder.setIncludeTextClassification(true)
    }
}

/** The helper's state as SelectionClassifier names it. */
val TextClassifierHelper.state: TextClassifierHelperNames.ResultState
    get() = TextClassifierHelperNames.ResultState(this)

/** ui-text's LocaleList.localeList under the name the helper reads. */
val androidx.compose.ui.text.intl.LocaleList.locales: List<androidx.compose.ui.text.intl.Locale>
    get() = localeList

/** ui-text's Locale.platformLocale under the name the helper reads. */
val androidx.compose.ui.text.intl.Locale.locale: java.util.Locale
    get() = platformLocale

/**
 * toSuggestionResult for the classification of an API 31 TextSelection, which the platform types
 * as nullable: SelectionClassifier reads it after checking it is there, and foundation asserts it.
 */
fun TextClassifierHelper.toSuggestionResult(sequence: CharSequence, range: Long, classification: TextClassification?) =
    toSuggestionResult(sequence, range, classification!!)
