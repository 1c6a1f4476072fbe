package unnamed;

/** VpnController's companion, which callers compiled from Kotlin read before its static members. */
public final class VpnControllerCompanion {
}
