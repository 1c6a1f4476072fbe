package unnamed;

import androidx.compose.runtime.State;

/** An animated float that a text field's label reads its progress from: a Compose state. */
public interface AnimatedFloat extends State<Float> {
}
