package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Starts the work behind a future made by CallbackToFuture and hands it the means to complete it:
 * androidx's CallbackToFutureAdapter.Resolver, whose attachCompleter is pendingToString here.
 * Returns a description of the work for the future's toString.
 */
public interface AbstractFutureBase extends CallbackToFutureAdapter.Resolver {
    Object pendingToString(CompletionListener completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        return pendingToString(new CompletionListener(completer));
    }
}
