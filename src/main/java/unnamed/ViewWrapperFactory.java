/*
 * Function reference whose shared INSTANCE turns an android View into a new ConfigSections; wrap
 * casts its argument, so non-View input throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewWrapperFactory extends FunctionReference implements SuspendFunction1 {

    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1, ConfigSections.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewWrapperFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override

    public final Object wrap(Object obj) {
        return new ConfigSections((View) obj);
    }
}
