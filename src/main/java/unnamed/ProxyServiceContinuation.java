/*
 * Stores the value given to r, sets the top bit of flags, then calls
 * WhiteZiaProxyService.runSession with the service, 0 and this object, returning that call's
 * result. stateIndex and startTime are not touched here.
 */
package unnamed;

import shop.whitezia.client.proxy.WhiteZiaProxyService;

public final class ProxyServiceContinuation extends p00 {
    public Object result;
    public int flags;
    public long startTime;
    public int stateIndex;
    public final WhiteZiaProxyService proxyService;

    public ProxyServiceContinuation(WhiteZiaProxyService proxyService, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.proxyService = proxyService;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return WhiteZiaProxyService.runSession(this.proxyService, 0, this);
    }
}
