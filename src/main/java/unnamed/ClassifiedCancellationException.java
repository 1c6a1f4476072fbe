/*
 * A cancellation exception that also carries an integer kind, fixed at construction for catchers
 * to read.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * CancellationException that carries a kind number.
 */
public class ClassifiedCancellationException extends CancellationException {
    public final int kind;

    public ClassifiedCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
