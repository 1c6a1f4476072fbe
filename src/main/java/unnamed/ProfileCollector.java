/*
 * Serves as a Compose interaction source that is also a list: the three interaction methods
 * forward to one private MutableInteractionSource, so what emit or tryEmit sends reaches
 * collectors of getInteractions, while the list contents stay apart from that stream.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A component's interaction source (Compose's MutableInteractionSource), which also lists the
 * requests and transitions under way until each completes.
 */
public final class ProfileCollector extends ArrayList implements MutableInteractionSource {
    /**
     * Made once for each collector; sharing this instance is what ties emits to the returned flow.
     */
    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow getInteractions() {
        return this.source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation completion) {
        return this.source.emit(interaction, completion);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return this.source.tryEmit(interaction);
    }
}
