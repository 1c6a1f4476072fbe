package shop.whitezia.client;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/**
 * What a composed screen shows, in the activity's window and in the dialogs over it: its texts and
 * its controls (clickable nodes), from the merged semantics.
 */
final class ScreenNodes {
    final List<String> texts = new ArrayList<>();
    final List<String> controls = new ArrayList<>();
    /** The controls that don't take a click now (a request runs). */
    final List<String> disabled = new ArrayList<>();
    private final List<SemanticsNode> clickable = new ArrayList<>();

    /** Clicks the control labelled label, as a tap on it would. */
    void click(String label) {
        int i = controls.indexOf(label);
        if (i < 0) {
            throw new AssertionError("no control " + label + " in " + controls);
        }
        clickable.get(i).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * androidx keeps the first Application in a static view-model factory; a test whose view models
     * must get this test's Application clears it (one process has one Application on a device).
     */
    static void forgetViewModelFactory() throws Exception {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** The screen's windows from the topmost (the last one opened) down, so a label a dialog covers is found in the dialog, where a tap lands. */
    /**
     * Lays out what changed in the activity's windows, as a frame would: a lazy list (the account screen's sign-in form)
     * composes its items as it measures them.
     */
    static void layOut() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ViewRootForTest compose = find(windows.getRootView(name));
            if (compose != null && compose.getView().isLaidOut()) {
                compose.measureAndLayoutForTest();
            }
        }
    }

    static ScreenNodes of(Activity activity) {
        ScreenNodes nodes = new ScreenNodes();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int w = names.length - 1; w >= 0; w--) {
            ViewRootForTest compose = find(windows.getRootView(names[w]));
            if (compose != null) {
                nodes.walk(compose.getSemanticsOwner().getRootSemanticsNode());
            }
        }
        return nodes;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void walk(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder label = new StringBuilder();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
                label.append(label.length() > 0 ? " " : "").append(part.getText());
            }
        }
        List<String> description = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null && label.length() == 0) {
            label.append(String.join(" ", description));
        }
        if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            controls.add(label.toString());
            clickable.add(node);
            if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                disabled.add(label.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child);
        }
    }

    /** Types text into the field labelled label, as the keyboard would. */
    void type(String label, String text) {
        int i = controls.indexOf(label);
        if (i < 0) {
            throw new AssertionError("no field " + label + " in " + controls);
        }
        clickable.get(i).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
