package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names the text classification of a selection (TextClassifierWrapper) uses.

/** The app's locale list: Compose's. */
typealias AppLocaleList = androidx.compose.ui.text.intl.LocaleList

/** The last classification: the text, the classified range and the result. */
class ClassificationResult(val text: CharSequence, val range: SelectionRange, val classification: TextClassification)

val SelectionRange.start: Int get() = SelectionRange.getStart(packedValue)

val SelectionRange.end: Int get() = SelectionRange.getEnd(packedValue)

val SelectionRange.collapsed: Boolean get() = SelectionRange.isCollapsed(packedValue)

/** Classifies [sequence] in [range] with the classifier it is given, unless already done. */
class ClassifyRequestTask(
    private val range: SelectionRange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val wrapper: TextClassifierWrapper,
    private val sequence: CharSequence,
) : suspend (TextClassifier) -> Unit {
    override suspend fun invoke(classifier: TextClassifier) = wrapper.classifyCached(sequence, range, classifier)
}

/** Runs a classification request with the wrapper's classifier; nothing while it has none. */
class ClassifierScopeTask(
    private val wrapper: TextClassifierWrapper,
    private val request: suspend (TextClassifier) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val classifier = wrapper.classifier ?: return
        request(classifier)
    }
}
