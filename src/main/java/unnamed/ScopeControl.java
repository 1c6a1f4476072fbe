package unnamed;

/** A handle that controls a running scope (ScopeHandle). */
public interface ScopeControl {
}
