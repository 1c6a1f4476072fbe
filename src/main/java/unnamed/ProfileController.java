package unnamed;

/**
 * Bridge from the connection controller to the main view model: the current settings, importing
 * a profile link, stopping the runtime services and following network changes.
 */
public final class ProfileController {
    public final VpnController viewModel;

    public ProfileController(VpnController viewModel) {
        this.viewModel = viewModel;
    }

    public WhiteZiaSettings currentProfile() {
        return viewModel.getUiState().settings;
    }

    /** Goes back to the built-in default connection profile. */
    public void ensureDefaultProfile() {
        viewModel.selectProfile("default");
    }

    /** Imports a stormdns:// or stormbundle:// link into the settings; Unit, or a Failure. */
    public Object importProfile(String link) {
        try {
            WhiteZiaSettings imported = ProfileLinkParser.parseProfileLink(currentProfile(), link);
            if (imported == null) {
                throw new IllegalArgumentException("Profile import failed");
            }
            viewModel.applySettings(imported);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /** Stops the VPN and proxy runtime services and shows the connection as down. */
    public boolean stop() {
        viewModel.stopRuntime();
        viewModel.sessionId = null;
        viewModel.setUiState(ConnectionUiState.copy(viewModel.getUiState(), ConnectionState.DISCONNECTED, null, null, null, false, false,
                null, null, null, null, null, null, null, null, null, 262142));
        return true;
    }

    /** The network changed while idle: the shown address follows it. */
    public void updateNetworkProfile() {
        viewModel.refreshState();
    }
}
