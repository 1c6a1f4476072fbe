/*
 * Runs one of two coroutine state machines chosen by caseId, with label holding the resume point.
 * Case 0 fetches update data on a background context through ErrorReportJob, records the check
 * time, and publishes an update state that depends on the fetched version, any recent dismissal,
 * whether the update is required, and force. Case 1 copies the selected text of a
 * TextSelectionController to its clipboard channel, first collapsing the selection to its end when
 * force is set. subject is cast to the type that matches caseId.
 */
package unnamed

import java.io.File

// caseId selects the operation: 0 = check for an update, 1 = copy the selection.
class UpdateCheckContinuation(
    val subject: Any?,
    val force: Boolean,
    completion: CoroutineContinuation?,
    val caseId: Int
) : SuspendLambdaBase(2, completion), TwoArgFunction {
   var label = 0

   override fun invoke(scope: Any?, completion: Any?): Any? {
      // Always routes through create, so the subject cast there fails at once if subject does not
      // match caseId; scope is ignored.
      return (create(o00.of(completion as kotlin.coroutines.Continuation<*>), scope) as UpdateCheckContinuation).invokeSuspend(UnitValue.INSTANCE)
   }

   override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
      return when (caseId) {
         0 -> UpdateCheckContinuation(
            subject as UpdateStore,
            force,
            completion,
            0
         )

         else -> UpdateCheckContinuation(
            subject as TextSelectionController,
            force,
            completion,
            1
         )
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineStates.COROUTINE_SUSPENDED
      val unit = UnitValue.INSTANCE
      var copied: StyledText? = null
      when (caseId) {
         0 -> {
            val store = subject as UpdateStore
            var outcome = result
            when (label) {
               0 -> {
                  ResultChecks.throwOnFailure(result)
                  val context = CoroutineContextHolder.BACKGROUND
                  val fetchJob = ErrorReportJob(store, null, 0)
                  label = 1
                  // If runInContext suspends, resuming with label 1 brings its result in as
                  // outcome, since outcome starts as result.
                  outcome = CoroutineHelpers.runInContext(context, fetchJob, this)
                  if (outcome === suspended) {
                     return suspended
                  }
               }
               1 -> ResultChecks.throwOnFailure(result)
               else -> {
                  StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            val value = (outcome as ResultBox).value
            if (value !is ResultFailure) {
               val pair = value as ValuePair
               val update = pair.first as UpdateInfo
               val file = pair.second as File?
               val prefs = store.prefs
               // The check time is stored on every successful fetch, before the state is chosen.
               prefs.edit().putLong("last_check", System.currentTimeMillis()).apply()
               // True unless this same version was dismissed less than 86400000 ms, one day, ago.
               val notRecentlyDismissed = (prefs.getInt("dismissed_version", 0) != update.versionCode ||
                       System.currentTimeMillis() - prefs.getLong("dismissed_at", 0L) >= 86400000L)
               store.publish(
                  if (update.versionCode > 61 && (notRecentlyDismissed || update.isRequired() || force)) {
                     if (file != null) DownloadedUpdateState(update, file) else AvailableUpdateState(update)
                  } else {
                     // Without an offer, a forced check reports up to date and an unforced one
                     // reports the pending state.
                     if (force) UpToDateState() else PendingState.INSTANCE
                  }
               )
            }
            val e = ResultBox.exceptionOrNull(value)
            if (e != null) {
               // A failure shows a message only on a forced check, falling back to a fixed text
               // when the exception message is null or blank.
               val errorState: UpdateState = if (force) {
                  val oneTimeWorker =
                     e.message.takeIf { fileMessage: String? -> fileMessage != null && !StringChecks.isBlank(fileMessage) }
                        ?: "Не удалось получить обновление"
                  UpdateErrorState(
                     null,
                     oneTimeWorker
                  )
               } else {
                  PendingState.INSTANCE
               }
               store.publish(errorState)
            }
            return unit
         }
         else -> {
            val controller = subject as TextSelectionController
            when (label) {
               0 -> {
                  ResultChecks.throwOnFailure(result)
                  // Copying needs a non-empty selection and a source that is not a
                  // PasswordTransformation; unlike cut, focus is not checked.
                  if (!SelectionRange.isCollapsed(controller.value().selection) && controller.source !is PasswordTransformation) {
                     copied = TextValueOps.selectedText(controller.value())
                     if (force) {
                        val end = SelectionRange.end(controller.value().selection)
                        val updated = TextSelectionController.newValue(controller.value().text, TextRanges.of(end, end))
                        controller.editor.apply(updated)
                        controller.collapse(HandleState.None)
                     }
                  }
               }
               1 -> ResultChecks.throwOnFailure(result)
               else -> {
                  StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
            if (copied != null && controller.clipboard != null) {
               val entry = ClipEntries.fromText(copied)
               label = 1
               (controller.clipboard as Channel2).trySend(entry)
               if (unit === suspended) {
                  return suspended
               }
            }
            return unit
         }
      }
   }
}
