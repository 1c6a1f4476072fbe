package unnamed;

/** The app-update dialogs of the main screen, by the update store's state. */
public final class TileScaffold {
    private TileScaffold() {
    }

    public static void tileLayout(UpdateState state, SuspendFunction1 onDownload, ComposableBlock onCancel, SuspendFunction1 onInstall,
            ComposableBlock onRetry, ComposableBlock onDismiss, Object composer, int changed) {
        MainScreens.UpdateDialogs(state, onDownload, onCancel, onInstall, onRetry, onDismiss, ComposerAdapter.real(composer), 0);
    }
}
