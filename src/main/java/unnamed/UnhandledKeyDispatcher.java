/*
 * Searches a view tree for a view carrying unhandled-key listeners, limited to views recorded in
 * attachedViews.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import shop.whitezia.client.R;

public final class UnhandledKeyDispatcher {

    public static final ArrayList sPool = new ArrayList();
    public SparseArray tagCache;
    public WeakHashMap attachedViews;
    public WeakReference lastFocused;

    public final View findUnhandledView(View parent) {
        // A null map, or a view absent from it, ends the search for that whole subtree.
        if (attachedViews == null || !attachedViews.containsKey(parent)) {
            return null;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Children are tried from the last to the first, and a match anywhere in a child's
            // subtree is returned before the parent's own listeners are checked.
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                View child = findUnhandledView(viewGroup.getChildAt(i));
                if (child != null) {
                    return child;
                }
            }
        }
        ArrayList listeners = (ArrayList) parent.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            int i2 = listeners.size() - 1;
            if (i2 >= 0) {
                Object obj = listeners.get(i2);
                obj.getClass();
                Logger.failCast();
            }
            return null;
        }
        return null;
    }
}
