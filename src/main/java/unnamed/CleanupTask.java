/*
 * Runs one disposal action picked by kind, casting target to the type that kind expects and
 * releasing it. Kinds 0 through 9 each have a branch, and any other value is treated as a
 * SourceFlow. Each branch returns straight after its own steps, so a single call releases exactly
 * one object.
 */
package unnamed;

import android.view.ActionMode;

import shop.whitezia.client.R;

public final class CleanupTask implements Runnable2
{
    /**
     * Selects the branch in dispose; the same task object always performs the same cleanup.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or dispose fails with
     * ClassCastException.
     */
    public final Object target;

    public CleanupTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 9: {
                ((ScopeState)this.target).disposed = true;
                return;
            }
            case 8: {
                final ActiveObserverHolder holder = (ActiveObserverHolder)this.target;
                // The entry is marked inactive before the holder drops it, so any other reference
                // still holding the entry sees it as inactive.
                final ObserverEntry observer = holder.observer;
                if (observer != null) {
                    observer.active = false;
                }
                holder.observer = null;
                return;
            }
            case 7: {
                ((ListenerHolder)this.target).listener = null;
                return;
            }
            case 6: {
                ((LayoutOwner)this.target).detach();
                return;
            }
            case 5: {
                ((EffectScope)this.target).onDispose.dispose();
                return;
            }
            case 4: {
                // The lazily held resource may yield null, in which case nothing is closed.
                final TrackedResource resource = (TrackedResource)((ResourceHolder)this.target).lazyResource.getValue();
                if (resource != null) {
                    resource.close();
                }
                return;
            }
            case 3: {
                final ActionModeHost toolbar = (ActionModeHost)this.target;
                final MenuState menu = toolbar.menu;
                // The menu callback runs before the menu is reset, then the action mode is
                // finished and cleared, so a second dispose finds actionMode null and skips
                // finish.
                final Runnable callback = menu.callback;
                if (callback != null) {
                    callback.run();
                }
                menu.reset();
                final ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.actionMode = null;
                return;
            }
            case 2: {
                final PopupLayout popup = (PopupLayout)this.target;
                // The composition is disposed and the lifecycle owner tag cleared before the view
                // leaves the window, and removeViewImmediate detaches it synchronously rather than
                // on a later frame.
                popup.disposeComposition();
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 1: {
                final AppDialog dialog = (AppDialog)this.target;
                // The dialog is dismissed first, then its composition is disposed.
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            }
            case 0: {
                final RegisteredLauncher launcher = ((LauncherHolder)this.target).launcher;
                // A launcher that was never set is reported through Logger.error instead of being
                // unregistered.
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                    return;
                }
                Logger.error("Launcher has not been initialized");
                return;
            }
            default: {
                // Any kind without its own case lands here: the flow is stopped first, then its
                // running state is set to false.
                final SourceFlow sourceFlow = (SourceFlow)this.target;
                sourceFlow.stop();
                sourceFlow.running.setValue(Boolean.FALSE);
            }
        }
    }
}
