package unnamed;

/** Gives the account controller once it is needed. */
public interface ControllerProvider {
    VpnSessionController get();
}
