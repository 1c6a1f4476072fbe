/*
 * Parses an INI-style tunnel configuration from a byte stream into one interface section plus an
 * unmodifiable list of peer sections, and also holds the settings of tunnels built without any
 * sections. parse strips '#' comments and whitespace, then sorts lines by their [Interface] or
 * [Peer] header. Each interface key/value line becomes a field of a ResolverState, which
 * InterfaceConfig then consumes, while each peer's lines go to ConfigSections.addPeer as a list. A
 * bad header, a stray line, an unknown key or a bad value ends in an exception that sneakyThrow
 * rethrows unchecked.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class TunnelConfig {
    /**
     * Null only for configs built by the four-argument constructor; parse never yields null here
     * because the first constructor rejects it.
     */
    public final InterfaceConfig interfaceSection;
    /**
     * Unmodifiable copy of the peers gathered in ConfigSections, so later changes to that scratch
     * list do not reach it; empty for section-less tunnels.
     */
    public final List peers;

    /**
     * sections.interfaceSection must be set, or requireNonNull throws NullPointerException with
     * the given message; sections.peers must be an ArrayList, or the cast fails.
     */
    public TunnelConfig(final ConfigSections sections) {
        this.interfaceSection = Objects.requireNonNull((InterfaceConfig) sections.interfaceSection,
                "An [Interface] section is required");
        final ArrayList peerScratch = (ArrayList) sections.peers;
        this.peers = Collections.unmodifiableList(new ArrayList<>(peerScratch));
    }

    /**
     * Reads the stream line by line with the platform default charset, since the InputStreamReader
     * is given none. A peer section ends at the next header or at end of input. Example:
     * '[Interface]', 'PrivateKey = ...', '[Peer]' and one more line yield one interface line and
     * one peer holding one line.
     */
    public static TunnelConfig parse(final ByteArrayInputStream input) {
        try {
            final InputStreamReader inputreader = new InputStreamReader(input);
            final BufferedReader reader = new BufferedReader(inputreader);

            // Scratch collector for sections
            final ConfigSections sections = new ConfigSections(15);

            final ArrayList<String> interfaceSectionLines = new ArrayList<>();
            final ArrayList<String> peerSectionLines = new ArrayList<>();

            // hasInterfaceSection records whether any [Interface] header appeared; a second such
            // header only resets the flags, so its lines accumulate into the same
            // interfaceSectionLines list.
            boolean inPeerSection = false;
            boolean inInterfaceSection = false;
            boolean hasInterfaceSection = false;
            for (; ; ) {
                String line = reader.readLine();
                if (line == null) break;
                // Everything from the first '#' onward is dropped, so a '#' inside a value also
                // cuts the line short; lines left blank are skipped.
                int commentStart = line.indexOf('#');
                if (commentStart != -1) line = line.substring(0, commentStart);
                line = line.trim();
                if (line.isEmpty()) continue;

                if (line.startsWith("[")) {
                    // Any header, including another [Peer], closes the current peer and hands its
                    // lines to addPeer; the list is then cleared and reused for the next peer.
                    if (inPeerSection) {
                        // Save stuff we already parsed
                        sections.addPeer(peerSectionLines);
                        peerSectionLines.clear();
                    }

                    // Header names are matched ignoring case, but the trimmed line must be exactly
                    // the bracketed name, so '[ Peer ]' or '[Peer] x' is rejected.
                    if ("[Interface]".equalsIgnoreCase(line)) {
                        inPeerSection = false;
                        inInterfaceSection = true;
                        hasInterfaceSection = true;
                        continue;
                    }
                    if ("[Peer]".equalsIgnoreCase(line)) {
                        inInterfaceSection = false;
                        inPeerSection = true;
                        continue;
                    }

                    // Any other bracketed line, such as '[Foo]', fails the parse.
                    throw new ConfigException(null);
                }

                // A line that appears before the first header belongs to no section and fails the
                // parse.
                if (inInterfaceSection) interfaceSectionLines.add(line);
                else if (inPeerSection) peerSectionLines.add(line);
                else throw new ConfigException(null);
            }

            // Publish last peer section
            if (inPeerSection) sections.addPeer(peerSectionLines);

            // Empty input, or input that has only [Peer] sections, is rejected here.
            if (!hasInterfaceSection) throw new ConfigException(null);
            // ResolverState accumulates the interface values; its outputs and pending sets serve
            // as the excluded and included application lists.
            final ResolverState state = new ResolverState();
            final Set<String> excludedApplications = state.outputs;
            final Set<String> includedApplications = state.pending;
            for (final String interfaceSectionLine : interfaceSectionLines) {
                // ConfigLine.parse must split the line into a key and a value; an empty result
                // throws the exception supplied by EmptyResultSupplier(0).
                final ConfigLine interfaceLine = ConfigLine.parse(interfaceSectionLine)
                        .orElseThrow(new EmptyResultSupplier(0));
                final String key = interfaceLine.key;
                final String value = interfaceLine.value;
                // Keys match case-insensitively, and Locale.ENGLISH keeps the lowercasing
                // independent of the device locale (for example, 'I' does not become a dotless i
                // under a Turkish locale). A repeated key overwrites the scalar fields but adds to
                // the collection fields.
                switch (key.toLowerCase(Locale.ENGLISH)) {
                    // A malformed key is wrapped in ConfigException. state.parent, set here, is
                    // the only field checked as mandatory after the loop.
                    case "privatekey" -> {
                        final WgKey privateKey;
                        try {
                            privateKey = WgKey.parse(value);
                        } catch (final KeyFormatException e) {
                            throw new ConfigException(e);
                        }
                        state.parent = new KeyProvider(privateKey);
                    }
                    // Each entry split out by ConfigLine.listSplitter must parse as a CidrAddress
                    // and is added to cameraIds; a single bad entry fails the whole parse.
                    case "address" -> {
                        final String[] parts;
                        try {
                            parts = ConfigLine.listSplitter.split(value);
                            // Ip/cidr
                            for (final String part : parts) {
                                final CidrAddress address = CidrAddress.parse(part);
                                state.cameraIds.add(address);
                            }
                        } catch (final ParseException e) {
                            throw new ConfigException(e);
                        }
                    }
                    // Each entry is tried as an IP address first. A ParseException whose
                    // targetType is InetAddress falls back to hostnamePattern: a match is kept in
                    // formats as a host name, and anything else is rethrown. Other ParseExceptions
                    // are rethrown as they are, and all of them end up wrapped in ConfigException
                    // by the outer catch.
                    case "dns" -> {
                        try {
                            final String[] parts = ConfigLine.listSplitter.split(value);
                            for (final String part : parts) {
                                try {
                                    final InetAddress address = EndpointResolver.resolve(part);
                                    state.streamSizes.add(address);
                                } catch (final ParseException e) {
                                    if (e.targetType == InetAddress.class) {
                                        // Not an IP address: accept it as a host name if it looks like one
                                        if (EndpointResolver.hostnamePattern.matcher(part).matches()) {
                                            state.formats.add(part);
                                        } else {
                                            throw e;
                                        }
                                    } else {
                                        throw e;
                                    }
                                }
                            }
                        } catch (final ParseException e) {
                            throw new ConfigException(e);
                        }
                    }
                    // Negative values fail, and 0 is stored as an empty Optional, the same as
                    // leaving the key out. Example: '1280' gives Optional.of(1280), '-1' throws,
                    // and text outside int range throws NumberFormatException, which is wrapped.
                    case "mtu" -> {
                        try {
                            final int mtu = Integer.parseInt(value);
                            if (mtu < 0) throw new ConfigException(null);
                            state.pixelArray = mtu == 0 ? Optional.<Integer>empty() : Optional.of(mtu);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    // jc, jmin, jmax and s1 to s4 follow the same rule as mtu: a negative value
                    // fails, 0 becomes empty, and any positive int is stored unchanged with no
                    // further range check.
                    case "jc" -> {
                        try {
                            final int jc = Integer.parseInt(value);
                            if (jc < 0) throw new ConfigException(null);
                            state.lensFacing = jc == 0 ? Optional.<Integer>empty() : Optional.of(jc);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "jmin" -> {
                        try {
                            final int jmin = Integer.parseInt(value);
                            if (jmin < 0) throw new ConfigException(null);
                            state.flashInfo = jmin == 0 ? Optional.<Integer>empty() : Optional.of(jmin);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "jmax" -> {
                        try {
                            final int jmax = Integer.parseInt(value);
                            if (jmax < 0) throw new ConfigException(null);
                            state.aeModes = jmax == 0 ? Optional.<Integer>empty() : Optional.of(jmax);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "s1" -> {
                        try {
                            final int s1 = Integer.parseInt(value);
                            if (s1 < 0) throw new ConfigException(null);
                            state.afModes = s1 == 0 ? Optional.<Integer>empty() : Optional.of(s1);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "s2" -> {
                        try {
                            final int s2 = Integer.parseInt(value);
                            if (s2 < 0) throw new ConfigException(null);
                            state.awbModes = s2 == 0 ? Optional.<Integer>empty() : Optional.of(s2);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "s3" -> {
                        try {
                            final int s3 = Integer.parseInt(value);
                            if (s3 < 0) throw new ConfigException(null);
                            state.exposureRange = s3 == 0 ? Optional.<Integer>empty() : Optional.of(s3);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "s4" -> {
                        try {
                            final int s4 = Integer.parseInt(value);
                            if (s4 < 0) throw new ConfigException(null);
                            state.isoRange = s4 == 0 ? Optional.<Integer>empty() : Optional.of(s4);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    // i1 to i5, h1 to h4 and the other plain string keys below keep the trimmed
                    // value, or an empty Optional when the value is null or blank; the content
                    // itself is not checked.
                    case "i1" -> {
                        state.maxZoom = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "i2" -> {
                        state.stabilization = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "i3" -> {
                        state.colorModes = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "i4" -> {
                        state.capabilities = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "i5" -> {
                        state.requestKeys = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "h1" -> {
                        state.h1Value = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "h2" -> {
                        state.hardwareLevel = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "h3" -> {
                        state.supportedSizes = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "h4" -> {
                        state.fpsRanges = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    // Must lie between 0 and 65535 inclusive, and 0 becomes empty as with mtu.
                    // Example: '70000' fails, while '51820' is stored as Optional.of(51820).
                    case "listenport" -> {
                        try {
                            final int listenPort = Integer.parseInt(value);
                            if (listenPort < 0 || listenPort > 65535)
                                throw new ConfigException(null);
                            state.sensorSize = listenPort == 0 ? Optional.<Integer>empty() : Optional.of(listenPort);
                        } catch (final NumberFormatException e) {
                            throw new ConfigException(e);
                        }
                    }
                    case "disablecookies" -> {
                        state.timestamps = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    // A blank value gives an empty Optional; any other value must parse as a WgKey
                    // after trimming, or the parse fails with ConfigException.
                    case "headerprotectionkey" -> {
                        if (value == null || value.trim().isEmpty()) {
                            state.resultKeys = Optional.<WgKey>empty();
                        } else {
                            try {
                                state.resultKeys = Optional.of(WgKey.parse(value.trim()));
                            } catch (final KeyFormatException e) {
                                throw new ConfigException(e);
                            }
                        }
                    }
                    case "contentpaddingaddition" -> {
                        state.characteristicKeys = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "randomtrailers" -> {
                        state.effectModes = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "keepalivetimeout" -> {
                        state.maxFaces = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "rekeytimeout" -> {
                        state.physicalIds = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "maxhandshakeattempts" -> {
                        state.sceneModes = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "rejectaftertime" -> {
                        state.logicalIds = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    case "rekeyaftertime" -> {
                        state.sessionKeys = value == null || value.trim().isEmpty() ? Optional.<String>empty()
                                : Optional.of(value.trim());
                    }
                    // Every split entry is added to the pending set. Because the target is a Set,
                    // duplicate names collapse, and repeated lines add to what earlier lines put
                    // there.
                    case "includedapplications" -> {
                        final String[] parts = ConfigLine.listSplitter.split(value);
                        final ArrayList<String> list = new ArrayList<>(parts.length);
                        for (final String part : parts) {
                            list.add(Objects.requireNonNull(part));
                        }
                        includedApplications.addAll(Collections.unmodifiableList(list));
                    }
                    case "excludedapplications" -> {
                        final String[] parts = ConfigLine.listSplitter.split(value);
                        final ArrayList<String> list = new ArrayList<>(parts.length);
                        for (final String part : parts) {
                            list.add(Objects.requireNonNull(part));
                        }
                        excludedApplications.addAll(Collections.unmodifiableList(list));
                    }
                    // Unknown keys fail the parse rather than being ignored.
                    default -> throw new ConfigException(null);
                }
            }
            // A PrivateKey line is mandatory.
            if (state.parent == null) throw new ConfigException(null);
            // The included and excluded application lists exclude each other; either one alone is
            // accepted.
            if (!includedApplications.isEmpty() && !excludedApplications.isEmpty()) {
                throw new ConfigException(null);
            }
            // InterfaceConfig is built from the finished state and stored in sections before the
            // constructor reads it.
            sections.interfaceSection = new InterfaceConfig(state);
            return new TunnelConfig(sections);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // The instanceof test also makes null compare unequal.
        if (!(obj instanceof TunnelConfig)) return false;
        final TunnelConfig other = (TunnelConfig) obj;
        return Objects.equals(this.interfaceSection, other.interfaceSection) &&
                this.peers.equals(other.peers) && Objects.equals(this.protocol, other.protocol) &&
                Objects.equals(this.name, other.name) && Objects.equals(this.mode, other.mode) && Objects.equals(this.dnsPort, other.dnsPort);
    }

    /**
     * Equal configs always get equal hashes, because both fields used here are also compared by
     * equals; configs that differ only in protocol, name, mode or dnsPort share a hash.
     */
    @Override
    public final int hashCode() {
        // With a = Objects.hashCode(interfaceSection) and b = peers.hashCode(), the result is 31 * (31 *
        // 0 + a) + b = 31 * a + b.
        final int prime = 31;
        int result = 0;
        result = prime * result + Objects.hashCode(this.interfaceSection);
        result = prime * result + this.peers.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Example: one interface and two peers print as '(Config <interface> (2 peers))'.
        return "(Config " + this.interfaceSection + " (" + this.peers.size() + " peers))";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write 'throw sneakyThrow(...)'.
        throw (T) thrown;
    }

    // --- k9 (WhiteZiaWorkCoroutine kinds 21-23): what the connect and probe steps read ---

    /** The protocol that carries the tunnel ("xray", "dns", ...). */
    public String protocol = "";
    /** The server mode ("normal" or "cottenmax"), and whether the profile fixes it. */
    public String mode = "normal";
    public boolean modeLocked;
    /** The port the local DNS listens on, when it has one. */
    public Integer dnsPort;
    /** The qWDTT part of a qWDTT tunnel's profile (the watch's second check); null for others. */
    public QwdttProfile qwdttProfile;
    /** The name the connection is shown under (VpnConnector's progress). */
    public String name = "";

    /** The config of a tunnel that carries no WireGuard sections (an Xray, qWDTT or CottenDNS one). */
    public TunnelConfig(String protocol, String name, String mode, Integer dnsPort) {
        // This constructor is the only path that leaves interfaceSection null. qwdttProfile and
        // modeLocked keep their field defaults.
        this.interfaceSection = null;
        this.peers = Collections.emptyList();
        this.protocol = protocol;
        this.name = name;
        this.mode = mode;
        this.dnsPort = dnsPort;
    }
}
