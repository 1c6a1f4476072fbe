/*
 * Wraps an Android TextClassifier so that classification runs on a given dispatcher and a repeat
 * of the same text and range is skipped. classifyCached reads and writes the last
 * ClassificationResult, kept in a state flow, only while holding a mutex. The platform classify
 * call itself runs with the lock released. The suspend classifyText returns Unit at once for empty
 * text or a collapsed range. Otherwise it runs ClassifierScopeTask on the dispatcher. The overload
 * that takes a Long builds a SelectionRange from it and starts that suspend call with the caller's
 * continuation.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TextClassifierWrapper(
    private val dispatcher: CoroutineContext,
    private val context: Context?,
    private val settings: LayoutOwner?,
    private val localeSource: AppLocaleList?,
) {
    var classifier: TextClassifier? = null
    private val mutex = Mutex()
    private val state = MutableStateFlow<ClassificationResult?>(null)
    private val lock = Any()

    fun getLocaleList(): LocaleList {
        val locales = localeSource
        if (locales != null) {
            // Every locale from the source goes into the list. Without a source, only the first
            // entry of AppLocaleList.current is used.
            return LocaleList(*locales.map { it.platformLocale }.toTypedArray())
        }
        return LocaleList(AppLocaleList.current[0].platformLocale)
    }

    // Classifies the text unless the same text and range were already classified.
    internal suspend fun classifyCached(
        sequence: CharSequence,
        range: SelectionRange,
        classifier: TextClassifier,
    ) {
        val alreadyClassified = mutex.withLock {
            val cached = state.value
            cached != null && range == cached.range && sequence == cached.text
        }
        if (alreadyClassified) return
        // The mutex is not held here. Two concurrent calls with the same input can therefore both
        // classify, and whichever stores its result last is kept.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(sequence, range.start, range.end)
                .setDefaultLocales(getLocaleList())
                .build()
        )
        mutex.withLock {
            state.value = ClassificationResult(sequence, range, classification)
        }
    }

    suspend fun classifyText(sequence: CharSequence, range: SelectionRange): Any? {
        // In this case the classifier is never called.
        if (sequence.length == 0 || range.collapsed) {
            return Unit
        }
        val request = ClassifyRequestTask(range, null, this, sequence)
        return withContext(dispatcher, ClassifierScopeTask(this, request, null, 6))
    }

    /** classifyText for a caller that passes its continuation itself, with the range packed. */
    fun classifyText(sequence: CharSequence, range: Long, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { classifyText(sequence, SelectionRange(range)) }.startCoroutineUninterceptedOrReturn(completion)
}
