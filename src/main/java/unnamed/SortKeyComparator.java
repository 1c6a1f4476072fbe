/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 orders two semantics entries by
 * their sort-order property; other kinds return the first argument unless it is null.
 */
package unnamed;

public final class SortKeyComparator extends ArityLambda implements SuspendFunction2 {
    public static final SortKeyComparator FIRST_OPERAND = new SortKeyComparator(2, 0);
    public static final SortKeyComparator SECOND_OPERAND = new SortKeyComparator(2, 1);
    public final int kind;

    public SortKeyComparator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.kind) {
            case 0:
                SemanticsEntry a = (SemanticsEntry) left;
                SemanticsEntry b = (SemanticsEntry) right;
                // Entries without the property count as 0.0. For example, left missing and right
                // 1.5 compares 0.0 with 1.5 and gives -1.
                Object defaultValue = 0.0F;
                SemanticsConfig config = a.config;
                SemanticsKey key = SemanticsKeys.SORT_ORDER;
                Object found = config.props.get(key);
                if (found == null) {
                    found = defaultValue;
                }

                float leftValue = ((Number) found).floatValue();
                found = b.config.props.get(key);
                if (found == null) {
                    found = defaultValue;
                }

                return Float.compare(leftValue, ((Number) found).floatValue());
            default:
                // For example, (null, x) gives x and (a, x) gives a.
                return left == null ? right : left;
        }
    }
}
