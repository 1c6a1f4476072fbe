/*
 * Forwards to CoroutineHelpers, passing each argument unchanged; scopeOf casts its result to
 * TaskScope, so a scope of any other type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CoroutineHelpers under another name.
 */
public final class TaskLauncher {

    /**
     * The cast succeeds only when CoroutineHelpers hands back a TaskScope.
     */
    public static TaskScope scopeOf(ViewModel viewModel) {
        return (TaskScope) CoroutineHelpers.scopeOf(viewModel);
    }

    public static ErrorHandlingJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineHelpers.launch(scope, context, block, mask);
    }
}
