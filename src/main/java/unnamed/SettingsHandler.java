package unnamed;

import kotlin.jvm.functions.Function2;

import shop.whitezia.client.MainActivity;

/**
 * Applies the connection panel's settings and profile (MainActivity.applyConnection) and closes
 * the panel. Kind 1 also asks for the settings overlay once the change is applied.
 */
public final class SettingsHandler implements Function2 {
    public final StateValue profileText;
    public final MainActivity activity;
    public final StateValue panelShown;
    public final StateValue errorText;
    public final int kind;

    public SettingsHandler(StateValue profileText, MainActivity activity, StateValue panelShown, StateValue errorText, int kind) {
        this.profileText = profileText;
        this.activity = activity;
        this.panelShown = panelShown;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings, Object profileId) {
        profileText.setValue(profileId);
        panelShown.setValue(Boolean.FALSE);
        MainActivity.applyConnection(activity, errorText, (WhiteZiaSettings) settings, (String) profileId, kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
