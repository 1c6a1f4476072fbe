package unnamed;

/** A software keyboard controller (ScopeHandle: cancel hides the keyboard, restart shows it). */
public interface ScopeControl extends HandleRef {
}
