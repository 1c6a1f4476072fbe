/*
 * Composes a ConfirmDialogAction for each value of its flag and gathers every text string from the
 * resulting semantics tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The device dialog's prompt shows as text on the real Compose, chosen by the disconnect flag. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTextTest {
    @Test
    public void promptFollowsTheDisconnectFlag() {
        assertEquals(List.of("Отключить устройство?"), textsOf(new ConfirmDialogAction(true)));
        assertEquals(List.of("Перевыпустить ссылку?"), textsOf(new ConfirmDialogAction(false)));
    }

    private static List<String> textsOf(ConfirmDialogAction prompt) {
        // A fresh activity and ComposeView for each prompt keeps the two compositions apart.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            // The prompt's e is called with the raw composer wrapped by ComposerAdapter.of and
            // with no changed flags.
            prompt.e(ComposerAdapter.of(composer), 0);
            return Unit.INSTANCE;
        });
        // Composition only happens once the main looper is idle.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        // The two flags are mergingEnabled and skipDeactivatedNodes, so texts come from the merged
        // tree without deactivated nodes.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner(), true, true)) {
            // Getting an absent key from a semantics config throws, so presence is checked first.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    texts.add(text.getText());
                }
            }
        }
        return texts;
    }
}
