package unnamed;

/**
 * An element of a coroutine context (Wrapped), under its key: mapWith adds a context to it, bind
 * gives the element under a key, fold folds it into a value, zip leaves out a key.
 */
public interface Mappable extends Wrapped {

    Keyed getKey();

    Wrapped mapWith(Wrapped context);

    Mappable bind(Keyed key);

    Object fold(SuspendFunction2 operation, Object initial);

    Wrapped zip(Keyed key);
}
