/*
 * Checked exception that carries a message and an ErrorDetails object for whoever catches it.
 */
package unnamed;

public final class DetailedException
extends Exception {
    public final ErrorDetails details;

    public DetailedException(String string, ErrorDetails details) {
        super(string);
        this.details = details;
    }
}
