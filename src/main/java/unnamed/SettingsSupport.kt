package unnamed

// The forms of the connection settings (WhiteZiaSettings) that the runtime code reads.

/** Where a runtime listens: the connection mode ("proxy" or "vpn"), the local address and port. */
class ListenSettings(val connectionMode: String, val listenIp: String, val listenPort: Int)

/** The listen address of these settings: a blank address is 127.0.0.1, a bad port 10886. */
fun WhiteZiaSettings.toDnsSettings(): ListenSettings {
    val ip = listenIp.orEmpty().trim()
    val port = listenPort.orEmpty().trim().toIntOrNull()?.takeIf { it in 1..65535 } ?: 10886
    return ListenSettings(if (connectionMode == "vpn") "vpn" else "proxy", ip.ifEmpty { "127.0.0.1" }, port)
}

/** The selected connection profile, or the first one when the selected id matches none. */
fun WhiteZiaSettings.findSelectedConnection(): ConnectionProfile {
    val profiles = connectionProfiles.filterIsInstance<ConnectionProfile>()
    return profiles.firstOrNull { it.id == selectedConnectionProfileId } ?: profiles.first()
}

/** The message with these settings' keys and passwords masked (see Redactor). */
fun WhiteZiaSettings.sanitizeMessage(message: String): String {
    val secrets = listOfNotNull(customServerEncryptionKey, socksPassword, xrayUri, amneziaWgConfig) +
        connectionProfiles.filterIsInstance<ConnectionProfile>().mapNotNull { it.key }
    return Redactor.redact(message, secrets)
}
