/*
 * Applies the service's settings, or the dispatcher cast to WhiteZiaSettings when those are null,
 * then stops the previous VPN.
 */
package unnamed

import shop.whitezia.client.vpn.WhiteZiaVpnService

internal suspend fun VpnConnector.updateSettings() {
    val activeVpnSettings = value.context as WhiteZiaVpnService
    val settings = activeVpnSettings.settings
    var sanitize = settings ?: value.dispatcher as WhiteZiaSettings
    activeVpnSettings.applySettings(sanitize)
    value.stopPreviousVpn()
}
