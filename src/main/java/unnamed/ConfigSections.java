package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 15: the sections of a tunnel config being read, the [Interface] section once built and
 * each [Peer] as its key/value lines in order. Built from a view: the view whose input method
 * manager is wanted ({@link #target}).
 */
public final class ConfigSections {
    public Object interfaceSection;
    public final ArrayList peers = new ArrayList();
    public final Object target;

    public ConfigSections(int kind) {
        this.target = null;
    }

    public ConfigSections(View view) {
        this.target = view;
    }

    /** Adds a peer from its lines; a line without "key = value" refuses the config. */
    public void addPeer(List<String> lines) throws ConfigException {
        Map peer = new LinkedHashMap();
        for (String line : lines) {
            ConfigLine entry = ConfigLine.parse(line).orElseThrow(new EmptyResultSupplier(0));
            peer.put(entry.key.toLowerCase(java.util.Locale.ENGLISH), entry.value);
        }
        peers.add(Collections.unmodifiableMap(peer));
    }

    // Kind 16: the content capture session of a view (ActionRouter#2).
    public Object session;

    public ConfigSections(int kind, android.view.contentcapture.ContentCaptureSession session, View view, boolean unused) {
        this.target = view;
        this.session = session;
    }
}
