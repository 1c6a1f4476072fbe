package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * What an activity's view-model lazy asks of the activity: kinds 1, 4 and 7 give its view-model
 * store, 0, 3 and 6 its default view-model factory, 2, 5 and 8 its default creation extras.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelProducer(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.kind % 3) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
