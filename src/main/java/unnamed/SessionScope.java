package unnamed;

/** A coroutine scope under the name the nested scroll dispatcher hands it out by. */
public interface SessionScope extends kotlinx.coroutines.CoroutineScope {
}
