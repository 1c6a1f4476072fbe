/*
 * Runnable whose kind chooses what run does with target, which is cast to the type that kind
 * needs; any kind above 7 takes the default branch. Kind 7 drains a SerialQueue, claiming it and
 * polling under the queue's lock but running tasks outside it. Kind 5 and the default poll an
 * activity by reposting this same instance on its handler every 500 or 800 ms, until they return
 * without reposting.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;

import org.json.JSONObject;

import shop.whitezia.client.qwdtt.QwdttCaptchaActivity;
import shop.whitezia.client.qwdtt.VkCallActivity;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Claims the queue by setting state 4 and bumping runCount, or returns if a drain already
     * holds it; then runs tasks until poll gives null and sets state 1. A task's RuntimeException
     * is logged and the loop continues; an Error escapes to run.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean claimed = false;

        try {
            while (true) {
                Runnable task;
                ArrayDeque queue = ((SerialQueue) target).queue;
                synchronized (queue) {
                    if (!claimed) {
                        // State 4 means a worker is already draining the queue
                        if (((SerialQueue) target).state == 4) {
                            return;
                        }
                        ((SerialQueue) target).runCount++;
                        ((SerialQueue) target).state = 4;
                        claimed = true;
                    }

                    task = (Runnable) ((SerialQueue) target).queue.poll();
                    if (task == null) {
                        // State 1 marks the queue as idle
                        ((SerialQueue) target).state = 1;
                        return;
                    }
                }

                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next; the OR remembers it for the finally block.
                interrupted |= Thread.interrupted();

                try {
                    task.run();
                } catch (RuntimeException e) {
                    MathUtils.logWarning("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            // Restore an interrupt swallowed while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        String sessionId;
        PendingSession pending;

        switch (this.kind) {
            case 0:
                TouchView touchView = (TouchView) this.target;
                touchView.removeCallbacks(this);
                MotionEvent pendingEvent = touchView.pendingEvent;
                if (pendingEvent != null) {
                    int previousAction = pendingEvent.getActionMasked();
                    if (previousAction == MotionEvent.ACTION_HOVER_EXIT
                            || previousAction == MotionEvent.ACTION_UP) {
                        return;
                    }
                    
                    // 7 and 2 are MotionEvent.ACTION_HOVER_MOVE and ACTION_MOVE, 9 is
                    // ACTION_HOVER_ENTER: a pending hover enter is resent as a hover move, a
                    // pending down as a move.
                    touchView.dispatchSyntheticEvent(
                            pendingEvent,
                            previousAction == MotionEvent.ACTION_HOVER_MOVE
                                    || previousAction == 9 ? 7 : 2,
                            touchView.lastPoint,
                            false);
                    return;
                } else {
                    return;
                }

            case 1:
                ((PendingTask) this.target).cancel(true);
                return;

            case 2:
                FontCache fontCache = (FontCache) this.target;
                PendingRunnable pendingRunnable = (PendingRunnable) fontCache.pending;
                // getAndSet(null) clears the handle and returns what it held, so only the first
                // run that finds it set removes the callback.
                if (pendingRunnable.handle.getAndSet(null) != null) {
                    ((Handler) fontCache.handler).removeCallbacks(pendingRunnable);
                    return;
                } else {
                    return;
                }

            case 3:
                Slot slot = (Slot) this.target;
                slot.target = null;
                slot.value = null;
                return;

            case 4:
                LiveValue liveValue = (LiveValue) this.target;
                Object latestValue;
                // Swapping data for NOT_SET under dataLock delivers stores made before this runs
                // once, as the latest value; setValue then runs outside the lock.
                synchronized (((LiveValue) this.target).dataLock) {
                    latestValue = ((LiveValue) this.target).data;
                    ((LiveValue) this.target).data = LiveValue.NOT_SET;
                }

                liveValue.setValue(latestValue);
                return;

            case 5:
                QwdttCaptchaActivity captchaActivity = (QwdttCaptchaActivity) this.target;
                // An unknown session ends polling: the activity finishes and nothing is reposted.
                if (AppState.instance.findSession(captchaActivity.sessionId) == null) {
                    captchaActivity.finish();
                    return;
                }
                WebView webView = captchaActivity.webView;
                if (webView != null) {
                    String url = webView.getUrl();
                    // A null URL counts as empty; the page global is read only on a trusted URL,
                    // falling back to an empty string.
                    if (TrustedUrlChecker.isTrustedUrl(url == null ? "" : url)) {
                        webView.evaluateJavascript("window.__whiteziaCaptchaResult || ''", new CaptchaResultCallback(this, captchaActivity));
                    }
                    captchaActivity.handler.postDelayed(this, 500L);
                    return;
                }
                return;

            case 6:
                ((Runnable) this.target).run();
                return;

            case 7:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error from a task leaves state at 4, so it is reset to 1 under the lock
                    // before rethrowing, letting a later drain claim the queue.
                    synchronized (((SerialQueue) this.target).queue) {
                        ((SerialQueue) this.target).state = 1;
                        throw e;
                    }
                }

            default:
                VkCallActivity vkActivity = (VkCallActivity) this.target;
                // A bound activity finishes when the pending session's requestId, or null without
                // one, is not equal to its sessionId.
                if (!vkActivity.sessionId.isEmpty()) {
                    pending = VpnRuntimeBinding.readValidPendingSession(vkActivity);
                    sessionId = pending != null ? pending.requestId : null;
                    if (!Equality.equal(sessionId, vkActivity.sessionId)) {
                        vkActivity.finish();
                        return;
                    }
                }

                // Cookies are written to persistent storage before the activity finishes.
                if (vkActivity.ready && !vkActivity.closing && vkActivity.probeEnabled && NetworkUtils.hasVkSession()) {
                    CookieManager.getInstance().flush();
                    vkActivity.finish();
                    return;
                }

                WebView vkWebView = vkActivity.webView;
                if (vkActivity.ready
                        && !vkActivity.closing
                        && !vkActivity.sessionId.isEmpty()
                        && vkWebView != null) {
                    String vkUrl = vkWebView.getUrl();
                    // Setting probeInjected first means the script is injected at most once per
                    // activity.
                    if (TrustedUrlChecker.isTrustedUrl(vkUrl == null ? "" : vkUrl) && !vkActivity.probeInjected) {
                        vkActivity.probeInjected = true;
                        String script;
                        try {
                            // Reads the asset whole as UTF-8; if reading fails the reader is
                            // closed through closeFinally and the exception rethrown, otherwise it
                            // is closed normally.
                            InputStream stream = vkActivity.getAssets().open("vk-call-web.js");
                            InputStreamReader reader = new InputStreamReader(stream, CharsetConstants.UTF_8);
                            BufferedReader buffered = new BufferedReader(reader, 8192);
                            try {
                                script = CommonHelpers.readAllText(buffered);
                            } catch (Throwable e) {
                                MathUtils.closeFinally(buffered, e);
                                throw e;
                            }
                            buffered.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }

                        // JSONObject.quote makes the mode a quoted JavaScript string literal
                        // before it replaces the mode placeholder.
                        String mode = JSONObject.quote(vkActivity.observeMode ? "observe" : "probe");
                        String injected = Longs.replaceLiteral(script, "__WHITEZIA_MODE__", mode);
                        vkWebView.evaluateJavascript(injected, new CallLinkCallback(vkActivity, this, vkWebView, script));
                    }
                }

                vkActivity.handler.postDelayed(this, 800L);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable escape with T inferred as RuntimeException; it never
        // returns, and its return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
