package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that also keeps the observers registered on it. */
public abstract class Dispatcher extends CoroutineDispatcher {
    public final ArrayList observers = new ArrayList();
}
