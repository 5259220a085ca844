/*
 * Asks a TextClassifier to adjust the given range over text and publishes a classification for the
 * suggested range, which it returns packed into a TextRange.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import unnamed.RangePacking as TextRangeUtils
import unnamed.TextClassifierHelperNames.SelectionApi31 as TextSelectionApi31

internal class SelectionClassifier(
    private val text: CharSequence,
    private val range: Long,
    private val helper: TextClassifierHelper,
) {
    suspend fun classify(classifier: TextClassifier): TextRange {
        val selectionRequest = TextSelection.Request.Builder(
            text,
            TextRange.start(range),
            TextRange.end(range),
        ).setDefaultLocales(helper.buildLocaleList())
        if (Build.VERSION.SDK_INT >= 31) TextSelectionApi31.configure(selectionRequest)
        val selection = classifier.suggestSelection(selectionRequest.build())
        val selectionRange = TextRangeUtils.pack(selection.getSelectionStartIndex(), selection.getSelectionEndIndex())
        // On API 31 and later the request is configured further, and a classification that comes
        // with the suggestion is converted and stored in helper.state under helper.mutex.
        // Otherwise, or when there is no such classification, helper.classifyWithCache classifies
        // the range separately.
        if (Build.VERSION.SDK_INT >= 31 && selection.getTextClassification() != null) {
            val nativeResult = selection.getTextClassification()
            val result = helper.toSuggestionResult(text, selectionRange, nativeResult)
            helper.mutex.lock()
            try {
                helper.state.setValue(result)
            } finally {
                helper.mutex.unlock(null)
            }
        } else {
            helper.classifyWithCache(text, selectionRange, classifier)
        }
        return TextRange(selectionRange)
    }
}
