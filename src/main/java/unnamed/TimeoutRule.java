package unnamed;

/** A rule applied to one item of a list (an item by its index, in MultiActionHandler). */
public interface TimeoutRule {
    Object apply(Object item);
}
