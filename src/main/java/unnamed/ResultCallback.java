package unnamed;

/**
 * Told of a camera result: an image ready to be read, or an image closed.
 */
public interface ResultCallback {
    void deliver(ResultContext result) throws Exception;
}
