package unnamed;

/** Holds the observer entry that is active while its effect is in the composition (null once disposed). */
public final class ActiveObserverHolder {
    public ObserverEntry observer;
}
