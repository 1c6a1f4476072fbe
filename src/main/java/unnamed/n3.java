package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a saved-state registry runs when it attaches to its owner (a Kotlin {@link Function0}).
 */
public interface n3 extends Function0<Unit> {
    void a();

    @Override
    default Unit invoke() {
        a();
        return Unit.INSTANCE;
    }
}
