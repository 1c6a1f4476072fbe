package unnamed;


/** Where press and drag interactions are sent (MutableInteractionSource.emit). */
public interface InteractionEmitter {
    Object emit(Object interaction, o00 continuation);
}
