package unnamed;

/** The kind of a text context menu item, under the name the selection container's menu uses. */
public interface ActionKind {
    ActionKind Autofill = TextActionMode.Autofill;
}
