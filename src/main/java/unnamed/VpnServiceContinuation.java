/*
 * Continuation that holds the saved state of a suspended applySettings call on the VPN service and
 * re-enters that call when it resumes.
 */
package unnamed;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

public final class VpnServiceContinuation extends Continuation2 {
    public String key;
    public final WhiteZiaVpnService service;
    public int state;
    public WhiteZiaSettings source;
    public ResolvedSettings target;
    public Object result;

    public VpnServiceContinuation(WhiteZiaVpnService vpnService, Continuation2 continuation2) {
        super(continuation2);
        this.service = vpnService;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of state is set before applySettings is re-entered
        // with this continuation in place of its null arguments.
        this.state |= Integer.MIN_VALUE;
        return WhiteZiaVpnService.applySettings(this.service, null, null, null, null, this);
    }
}
