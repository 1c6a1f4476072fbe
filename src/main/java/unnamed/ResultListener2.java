/*
 * Key handler that also receives a single ra1 result through onResult.
 */
package unnamed;

public interface ResultListener2 extends KeyHandler {

    void onResult(final ra1 result);
    
}
