package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A coroutine context (Wrapped) of two or more elements: the context before (left) and the
 * element added last.
 */
public final class CombinedContext implements Wrapped {
    public final Wrapped left;
    public final Mappable element;

    public CombinedContext(Wrapped left, Mappable element) {
        this.left = left;
        this.element = element;
    }

    /** The elements of context, the first added first; none for the empty context (gc0.K). */
    public static List<Mappable> elementsOf(Wrapped context) {
        ArrayList<Mappable> elements = new ArrayList<>();
        while (context instanceof CombinedContext) {
            CombinedContext combined = (CombinedContext) context;
            elements.add(0, combined.element);
            context = combined.left;
        }
        if (context instanceof Mappable) {
            elements.add(0, (Mappable) context);
        }
        return elements;
    }

    /** context without the element under key. */
    public static Wrapped minusKey(Wrapped context, Keyed key) {
        if (context instanceof Mappable) {
            return ((Mappable) context).zip(key);
        }
        if (!(context instanceof CombinedContext)) {
            return context;
        }
        CombinedContext combined = (CombinedContext) context;
        if (combined.element.bind(key) != null) {
            return combined.left;
        }
        Wrapped left = minusKey(combined.left, key);
        if (left == combined.left) {
            return combined;
        }
        return left == gc0.K ? combined.element : new CombinedContext(left, combined.element);
    }
}
