package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

/**
 * The pooling-container listeners kept on a view's tag (as androidx's customview-poolingcontainer
 * keeps them).
 */
public final class PoolingContainerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
