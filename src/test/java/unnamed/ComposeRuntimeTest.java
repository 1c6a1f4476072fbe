/*
 * Hosts a composable lambda in a ComposeView, drives a snapshot state value from 0 to 1, and reads
 * back the text semantics after each composition. The content wraps a remembered
 * ScreenActionLambda whose label depends on the state. Each composition records the remembered
 * wrapper, so the test can check that recomposition reuses it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A screen's content lambda composed on the real Compose runtime. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    @Test
    public void screenFragmentFollowsItsStateAndKeepsItsLambda() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Reading getValue inside composition subscribes that scope, so a later write causes
        // recomposition.
        SnapshotValue variant = ResultKt.mutableStateOf(0);
        List<Object> lambdas = new ArrayList<>();
        view.setContent(new ContentKey(1, true, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            // composableLambda under key 2 is remembered in the composer, so later compositions
            // get back the same ContentKey instance with its ScreenActionLambda replaced.
            ContentKey fragment = ContentKeys.composableLambda(2, new ScreenActionLambda((Integer) variant.getValue()), composer);
            lambdas.add(fragment);
            return fragment.invoke(null, composer, 0);
        }));
        // Composition runs on the main looper, so the looper must go idle before any semantics
        // exist.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Проверить баланс и оплату]", texts(view).toString());

        variant.setValue(1);
        // The write happens outside any snapshot, so the global snapshot must send apply
        // notifications before the recomposer sees it.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Отключить автопродление]", texts(view).toString());
        // Two entries mean the initial composition plus exactly one recomposition.
        assertEquals(2, lambdas.size());
        assertSame(lambdas.get(0), lambdas.get(1));
    }

    private static List<String> texts(ComposeView view) {
        List<String> out = new ArrayList<>();
        // The ComposeView's first child is the Compose root view. The unmerged tree keeps each
        // Text node separate.
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // Nodes without a Text property give null here and are skipped, but their children are
        // still walked.
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (Object t : text) {
                out.add(t.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
