package unnamed;

/** Makes the node that shows a control's interactions (an indication, such as a ripple). */
public interface jp0 {
    l50 a(yr0 interactionSource);
}
