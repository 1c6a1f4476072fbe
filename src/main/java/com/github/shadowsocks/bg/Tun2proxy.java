package com.github.shadowsocks.bg;

public abstract class Tun2proxy {
    static {
        // The native library must load before either native method is called, so it loads when the
        // class is first used.
        System.loadLibrary("tun2proxy");
    }
    public native static int runWithOptions(String proxyUrl, int tunFd, boolean closeFdOnDrop, char tunMtu, int verbosity, int flushIntervalMs, boolean dnsKnocking);
    public native static int stop();
}
