package unnamed;

import android.webkit.WebView;

/**
 * Per-process set-up of the app's secondary processes. Each process that may load a WebView or its
 * cookie store (the VK call and captcha pages in ":vk", the session cookies checked from ":vpn")
 * keeps its WebView data in a directory of its own, as Android requires of a second process.
 */
public final class ProcessBootstrap {
    private ProcessBootstrap() {}

    public static void initVkProcess() {
        WebView.setDataDirectorySuffix("vk");
    }

    public static void initVpnProcess() {
        WebView.setDataDirectorySuffix("vpn");
    }
}
