package unnamed;

/**
 * An emitter that buffers what is offered to it.
 */
public interface BufferedEmitter extends Emitter {
    boolean offer(Object value);
}
