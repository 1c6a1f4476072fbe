/*
 * Sets up a child's parent data: it reuses an incoming ChildLayoutData, or creates one when the
 * input is anything else, including null, and sets its cross-axis rule from scope.
 */
package unnamed;

public final class ExtraBuilder extends ModifierNode implements ParentDataNode {
    public VerticalAlign scope;

    @Override
    public final Object buildNode(Object obj) {
        ChildLayoutData data;
        if (obj instanceof ChildLayoutData) {
            data = (ChildLayoutData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new ChildLayoutData();
        }
        data.crossAxis = new CrossAxisRule(this.scope);
        return data;
    }
}
