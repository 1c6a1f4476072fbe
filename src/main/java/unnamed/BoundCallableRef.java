/*
 * Wraps the VPN service's logInfo as a one-argument Kotlin function, so anything that takes a
 * Function1 of a log line hands each line to the service bound as receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** A bound method reference of one argument (kind 24: the VPN service's logInfo). */
public final class BoundCallableRef extends FunctionReferenceImpl implements Function1 {

    /**
     * kind and mask are accepted but not kept; the rest go to FunctionReferenceImpl, which stores
     * the receiver that invoke casts.
     */
    public BoundCallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int mask) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object line) {
        ((WhiteZiaVpnService) receiver).logInfo((String) line);
        // Returns Kotlin's Unit, as a Function1 over a void method must.
        return UnitValue.INSTANCE;
    }
}
