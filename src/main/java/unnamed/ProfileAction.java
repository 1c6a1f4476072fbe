package unnamed;

/** The device card's "add profile" click (kind 1): shows the dialog that names the new profile. */
public final class ProfileAction extends Callback implements kotlin.jvm.functions.Function0 {
    public ProfileAction(ProfileModel profile, int kind) {
        super(kind, profile);
    }

    @Override
    public Object invoke() {
        ((ProfileModel) owner).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
