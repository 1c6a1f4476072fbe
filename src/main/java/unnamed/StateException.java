/*
 * An IllegalStateException with a fixed Russian message: the device is not linked, so link it in
 * the personal account.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
        super("Устройство не привязано. Привяжите его в личном кабинете");
    }
}
