package unnamed;

/** A modifier node told when state values that it read under observation have changed. */
public interface ObserverRole {
    void onObservedValuesChanged();
}
