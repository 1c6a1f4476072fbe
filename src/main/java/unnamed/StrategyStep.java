package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** After tun2proxy exited unasked: ends the service's session with the message, if it is still that session. */
public final class StrategyStep implements Function2<Object, Continuation<Object>, Object> {
    public final FontCache session;
    public final WhiteZiaVpnService service;
    public final String message;

    public StrategyStep(FontCache session, WhiteZiaVpnService service, String message, Continuation<?> completion, int kind) {
        this.session = session;
        this.service = service;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        if (service.session == session) {
            service.stopWithError(message);
        }
        return Unit.INSTANCE;
    }
}
