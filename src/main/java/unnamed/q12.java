package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/** The theme's shapes under a short holder name: a is the shape of a role (one of the real Shapes) in the current theme. */
public final class q12 {
    private q12() {
    }

    public static SessionFactory a(Function1<Shapes, Shape> role, Object composer) {
        return new MenuShape(role.invoke(MaterialTheme.INSTANCE.getShapes(ComposerAdapter.real(composer), 0)));
    }
}
