package shop.whitezia.client;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import unnamed.ProcessBootstrap;
import unnamed.StringHelpers;

public final class WhiteZiaApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        super.attachBaseContext(base);
        // Application.getProcessName exists only from API 28, so older devices skip
        // process-specific setup.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        // The suffix after ':' names the secondary process this instance runs in.
        String processName = Application.getProcessName();
        processName.getClass();
        // Without a ':' suffix the default is returned, and neither init runs.
        String v = StringHelpers.substringAfter(processName, ':', "");
        if (v.equals("vk")) {
            ProcessBootstrap.initVkProcess();
        } else if (v.equals("vpn")) {
            ProcessBootstrap.initVpnProcess();
        }
    }
}
