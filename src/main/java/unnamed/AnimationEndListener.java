/*
 * When an animator ends, calls host.a.e with 1.0F first and only then passes host and the stored
 * view to xu2.f.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final bv2 host;
    public final View view;

    public AnimationEndListener(bv2 host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.a.e(1.0F);
        xu2.f(this.host, this.view);
    }
}
