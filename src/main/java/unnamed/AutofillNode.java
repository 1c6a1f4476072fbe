package unnamed;

/**
 * A node that asks for autofill: pendingResult is the autofill result not yet applied.
 */
public class AutofillNode extends ModifierNode implements RefreshTarget {
    public Object pendingResult;
}
