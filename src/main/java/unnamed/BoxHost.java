/*
 * Passes a two-argument suspend function unchanged to the LambdaWrapper base.
 */
package unnamed;

public final class BoxHost extends LambdaWrapper {
    
    public BoxHost(SuspendFunction2 function) {
        super(function);
        
    }
    
}
