/*
 * Carries a kind tag and five untyped slots, and execute() switches on the tag to run one of four
 * jobs. The jobs are: rebuilding the split-tunnel package list, finding or recreating a stored
 * launch request, checking for a reusable VPN session under a file lock, and building an Xray
 * client config. Each constructor fills the slots in its own layout, and execute casts them back
 * per kind, so a constructor and its case must agree. The Xray path resolves the transport host
 * over a physical, non-VPN network within an 8 second deadline, prunes the runtime directory,
 * locates the bundled executable, and writes a JSON config under a random name. Any throwable,
 * checked or not, leaves execute unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The slots are typed Object so one class can carry every job; a slot that holds the wrong type
 * fails only at the casts inside execute, with a ClassCastException that passes straight through.
 */
public final class XrayLaunchTask implements ComposableBlock {

    /**
     * 0 is split tunnelling, 1 is the launch request, 2 is the session lookup; any other value,
     * including the 3 set by the DNS constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Kind 0 installed app list, 1 RuntimeLaunchStore, 2 BooleanHolder that receives the lookup
     * result, default XrayDnsContext.
     */
    public final Object source;
    /**
     * Kind 0 update callback, 1 and 2 Context, default progress callback.
     */
    public final Object owner;
    /**
     * Settings for kinds 0, 1 and default; the protocol string for kind 2.
     */
    public final Serializable config;
    /**
     * Kind 0 mode state, 1 request id, 2 primary port, default ResolvedSettings.
     */
    public final Object options;
    /**
     * Kind 0 chosen-packages state, 1 DnsProfile, 2 secondary port, default Network, which may be
     * null.
     */
    public final Object extra;

    public XrayLaunchTask(
            RuntimeLaunchStore store,
            Context context,
            String requestId,
            DnsProfile dnsProfile,
            WhiteZiaSettings settings
    ) {
        // Kind 1 places requestId in options and settings in config; case 1 reads them back from
        // those same slots.
        kind = 1;
        source = store;
        owner = context;
        options = requestId;
        extra = dnsProfile;
        config = settings;
    }

    @Override
    public final Object execute() {
        // One try covers every branch, so any failure in any kind reaches the single catch at the
        // end.
        try {
            switch (kind) {
                case 0: {
                    StateValue mode = (MutableStateValue) options;
                    Callback update = (Callback) owner;
                    WhiteZiaSettings snapshot = (WhiteZiaSettings) config;
                    StateValue selectedPackages = (MutableStateValue) extra;
                    Iterable currentInstalledApps = (List) source;

                    // Collects the package names of the installed apps in list order; that order
                    // decides the output order below.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(currentInstalledApps));
                    Iterator it = currentInstalledApps.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((AppInfo) it.next()).packageName);
                    }

                    List list;
                    // Mode "off" clears the list to Unset.INSTANCE whatever packages were chosen.
                    if (Equality.isEqual((String) mode.getValue(), "off")) {
                        list = Unset.INSTANCE;
                    } else {
                        // Chosen packages that are still installed keep the installed-app order,
                        // and chosen packages no longer installed are sorted and appended rather
                        // than dropped. Example: installed [b, a] with chosen {a, z, c} gives [a]
                        // then sorted [c, z], so the list is [a, c, z].
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj : arrayList) {
                            if (((Set) selectedPackages.getValue()).contains((String) obj)) {
                                arrayList2.add(obj);
                            }
                        }
                        Iterable value = (Iterable) (Set) selectedPackages.getValue();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj2 : value) {
                            if (!arrayList.contains((String) obj2)) {
                                arrayList3.add(obj2);
                            }
                        }
                        list = ListOps.plus(arrayList2, ListOps.sorted(arrayList3));
                    }

                    // Delivers the result through the callback instead of returning it; mode and
                    // list are the only values passed here besides null, false, zero and the
                    // trailing integers.
                    update.accept(WhiteZiaSettings.copyWith(
                            snapshot, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                            null, null, null, null, false, null, false, null, null, 0, null, null, 0, 0, false,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, false, null, null, false, null, false,
                            (String) mode.getValue(), list, false, null, false, false, null, false, null, null, null,
                            null, null, 0L, null, null, null, null, null, null, null, -1, -1, 536870143));

                    // The callback has already received the outcome, so nothing is returned.
                    return NoResult.INSTANCE;
                }
                case 1: {
                    RuntimeLaunchStore store = (RuntimeLaunchStore) source;
                    Context context = (Context) owner;
                    String requestId = (String) options;
                    DnsProfile dnsProfile = (DnsProfile) extra;
                    WhiteZiaSettings settings = (WhiteZiaSettings) config;
                    // Null check only: find and save are static, so the store instance is not used
                    // beyond this.
                    store.getClass();

                    // Looks the request up by id; if none is stored, a new one is built from the
                    // profile and settings, saved, and logged, so the value returned is never
                    // null.
                    LaunchRequest launchRequest = RuntimeLaunchStore.find(context, requestId);
                    if (launchRequest == null) {
                        launchRequest = new LaunchRequest(requestId, dnsProfile, settings);
                        RuntimeLaunchStore.save(context, launchRequest);
                        Log.w("RuntimeLaunchRequest", "Recovered missing runtime launch request ".concat(requestId));
                    }
                    return launchRequest;
                }
                case 2: {
                    BooleanHolder result = (BooleanHolder) source;
                    Context context = (Context) owner;
                    String protocol = (String) config;
                    String primaryPort = (String) options;
                    String secondaryPort = (String) extra;
                    // The controller works on a file in the no-backup directory, which also
                    // supplies the lock target below.
                    VpnSessionController controller = new VpnSessionController(
                            new File(context.getNoBackupFilesDir(), "qwdtt"));
                    // elapsedRealtime counts from boot, so the value is monotonic and is not
                    // wall-clock time despite the variable name.
                    long currentTimeMillis = SystemClock.elapsedRealtime();
                    // Throws NullPointerException early if the protocol or secondary port is null.
                    protocol.getClass();
                    secondaryPort.getClass();

                    ConcurrentHashMap concurrentHashMap = CacheLocks.LOCKS;
                    // Runs the reusable-session lookup while holding the lock keyed by the
                    // controller's dispatcher file, and stores the Boolean in the holder for the
                    // caller to read.
                    result.value = (Boolean) CacheLocks.withLock((File) controller.dispatcher,
                            new ReusableSessionLookup(controller, primaryPort, secondaryPort, protocol, currentTimeMillis));
                    return NoResult.INSTANCE;
                }
                default: {
                    XrayDnsContext context = (XrayDnsContext) source;
                    WhiteZiaSettings settings = (WhiteZiaSettings) config;
                    ResolvedSettings resolvedSettings = (ResolvedSettings) options;
                    Network network = (Network) extra;
                    Callback progress = (Callback) owner;

                    // Null checks, so missing settings fail at once with NullPointerException.
                    settings.getClass();
                    resolvedSettings.getClass();
                    String xrayUri = settings.xrayUri;
                    // The generation is read before the lookup starts; if it changes later, a
                    // newer call has begun and this lookup's result is stale.
                    AtomicReference pendingLookup = context.pendingLookup;
                    AtomicLong generation = context.generation;
                    long callId = generation.get();
                    Context appContext = context.context;

                    // getSystemService can return null, which is reported and ends the launch with
                    // a null result.
                    ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
                    if (connectivityManager == null) {
                        Diagnostics.report("Physical network service is unavailable for Xray");
                        return null;
                    }
                    // With no network given, a physical network is looked up; none available also
                    // yields null.
                    if (network == null) {
                        network = ChannelBridge.findPhysicalNetwork(connectivityManager);
                        if (network == null) {
                            Diagnostics.report("No physical network is available for Xray DNS");
                            return null;
                        }
                    }
                    // Null capabilities mean the network has gone away since it was chosen.
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities == null) {
                        Diagnostics.report("Xray physical network is no longer available");
                        return null;
                    }
                    // Resolving over a VPN transport or a network without internet capability
                    // would not reach the physical link, so both are rejected.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        Diagnostics.report("Xray bootstrap requires a physical internet network");
                        return null;
                    }

                    // Shared between the resolver task and the PendingLookup that publishes it.
                    AtomicReference atomicReference = new AtomicReference();
                    long nanoTime = System.nanoTime();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // 8000000000 ns is 8 s, the same span as the 8000 ms wait below; the resolver
                    // receives the absolute deadline, not a duration.
                    long deadlineNanos = nanoTime + 8000000000L;
                    Future future;
                    try {
                        // A saturated DNS executor rejects the task, and that is reported rather
                        // than thrown.
                        future = XrayDnsContext.DNS_EXECUTOR.submit(new TransportResolver(xrayUri, network,
                                deadlineNanos, atomicReference, context));
                    } catch (RejectedExecutionException exception) {
                        Diagnostics.report("Xray physical DNS workers are busy");
                        return null;
                    }

                    // Publishing the lookup in the shared context lets other code reach it while
                    // this thread waits.
                    PendingLookup pending = new PendingLookup(Objects.requireNonNull(future), atomicReference);
                    pendingLookup.set(pending);
                    // A newer call has started meanwhile, so this lookup is no longer wanted
                    if (generation.get() != callId) pending.cancel();

                    Map bootstrapResolutions;
                    try {
                        // Waits at most 8000 ms; a null result fails the getClass null check.
                        Object obj = future.get(8000L, timeUnit);
                        obj.getClass();
                        bootstrapResolutions = (Map) obj;
                    } catch (TimeoutException exception) {
                        throw new IllegalStateException("Xray physical DNS bootstrap timed out");
                    } catch (InterruptedException interruptedException) {
                        // Restores the interrupt flag, which the catch cleared, so code further up
                        // the stack still sees the interrupt.
                        Thread.currentThread().interrupt();
                        throw new IllegalStateException("Xray bootstrap interrupted", interruptedException);
                    } catch (ExecutionException exception) {
                        // Uses the task's own message when it has one, e.g. a resolver failure
                        // message, and otherwise a generic text.
                        Throwable target = exception.getCause();
                        String message = target != null ? target.getMessage() : null;
                        throw new IllegalStateException(message != null ? message : "Xray physical DNS bootstrap failed", exception.getCause());
                    } finally {
                        // Clear the slot only while it still holds this lookup
                        while (!pendingLookup.compareAndSet(pending, null) && pendingLookup.get() == pending) {
                        }
                        // Runs on every exit path, success included.
                        pending.cancel();
                    }

                    File runtimeDirectory = new File(appContext.getNoBackupFilesDir(), "xray/runtime");
                    // mkdirs returns false when the directory already exists; the result is
                    // ignored and listFiles below copes with failure.
                    runtimeDirectory.mkdirs();
                    long currentTimeMillis = System.currentTimeMillis();
                    // listFiles returns null when the directory cannot be read, and cleanup is
                    // then skipped.
                    File[] files = runtimeDirectory.listFiles();
                    if (files != null) {
                        // Deletes the entries selected by AgeFilter against the current wall-clock
                        // time; any failure is swallowed so cleanup cannot stop the launch.
                        FilteredIterator fileIterator = new FilteredIterator(new FilteredSequence(
                                ArraySequences.of(files), true, new AgeFilter(5, currentTimeMillis)));
                        while (fileIterator.hasNext()) {
                            File file = (File) fileIterator.next();
                            try {
                                file.delete();
                            } catch (Throwable ignored) {
                            }
                        }
                    }

                    NativeLibraryLocator nativeLibraryLocator = context.libraryLocator;
                    nativeLibraryLocator.getClass();
                    // Looks for the executable in the app's native library directory.
                    File nativeLibraryDirectory = new File(nativeLibraryLocator.context.getApplicationInfo().nativeLibraryDir);
                    Iterable names = NativeLibraryLocator.EXECUTABLE_NAMES;
                    names.getClass();
                    Iterator executableNames = names.iterator();
                    File nativeLibraryFile;
                    // Takes the first name in EXECUTABLE_NAMES whose file exists; if the list runs
                    // out, the result is null and the launch is reported as failed.
                    do {
                        if (!executableNames.hasNext()) {
                            nativeLibraryFile = null;
                            break;
                        }
                        String executableName = (String) executableNames.next();
                        executableName.getClass();
                        nativeLibraryFile = new File(nativeLibraryDirectory, executableName);
                    } while (!nativeLibraryFile.exists());

                    if (nativeLibraryFile == null) {
                        Diagnostics.report("Xray runtime executable not found. Bundle it as jniLibs/<abi>/libxray.so");
                        return null;
                    }
                    // A file that exists but lacks execute permission cannot be started, so it is
                    // reported along with its path.
                    if (!nativeLibraryFile.canExecute()) {
                        Diagnostics.report(Texts.concat2("Xray runtime executable is not executable: ", nativeLibraryFile.getAbsolutePath()));
                        return null;
                    }

                    // A random UUID keeps each launch's config file distinct, e.g.
                    // ".wx-<uuid>.json" inside the runtime directory.
                    String string = UUID.randomUUID().toString();
                    string.getClass();
                    File file = new File(runtimeDirectory, Texts.concat3(".wx-", string, ".json"));

                    String uri = settings.xrayUri;
                    uri.getClass();
                    int listenPort = resolvedSettings.listenPort;
                    String listenAddress = resolvedSettings.listenAddress;
                    // Parses the Xray URI into the host, port, credentials and transport options
                    // used below.
                    XrayClientConfig clientConfig = XrayConfigParser.parse(uri);
                    int port = clientConfig.port;
                    String host = clientConfig.address;

                    JSONObject root = new JSONObject();
                    JSONObject logSettings = new JSONObject().put("access", "none").put("dnsLog", false);
                    // The level is trimmed and lowercased before matching, so " Debug " maps to
                    // "debug"; "warn", "WARNING" and anything unknown map to "warning".
                    String level = StringTools.trim(resolvedSettings.logLevel).toString().toLowerCase(Locale.ROOT);
                    level.getClass();
                    String logLevel;
                    switch (level) {
                        case "info":
                            logLevel = "info";
                            break;
                        case "none":
                            logLevel = "none";
                            break;
                        case "debug":
                            logLevel = "debug";
                            break;
                        case "error":
                            logLevel = "error";
                            break;
                        default:
                            // "warn", "warning" and unknown levels
                            logLevel = "warning";
                            break;
                    }
                    // org.json put returns the same object, so withLog, withInbounds and root all
                    // refer to one config object.
                    JSONObject withLog = root.put("log", logSettings.put("loglevel", logLevel));

                    JSONObject inbound;
                    // HTTP mode gives an http inbound with empty settings; any other mode gives a
                    // socks inbound with no authentication and UDP enabled, on the same listen
                    // address and port.
                    if (StringSearch.matches(resolvedSettings.proxyMode, "HTTP")) {
                        inbound = new JSONObject().put("tag", "whitezia-http").put("listen", listenAddress).put("port", listenPort).put("protocol", "http").put("settings", new JSONObject());
                        inbound.getClass();
                    } else {
                        inbound = new JSONObject().put("tag", "whitezia-socks").put("listen", listenAddress).put("port", listenPort).put("protocol", "socks").put("settings", new JSONObject().put("auth", "noauth").put("udp", true));
                        inbound.getClass();
                    }
                    JSONObject withInbounds = withLog.put("inbounds", new JSONArray().put(inbound));

                    JSONObject outbound = new JSONObject().put("tag", "whitezia-xray").put("protocol", "vless");
                    String address;
                    // An empty resolution map means no pinning took place, so the host name from
                    // the URI is used as the address.
                    if (bootstrapResolutions.isEmpty()) {
                        address = host;
                    } else {
                        // Only ports 1 to 65535 are accepted, since the port forms part of the
                        // lookup key.
                        if (1 > port || port >= 65536) {
                            Diagnostics.reportInvalid("Xray transport port is invalid");
                            return null;
                        }
                        // The host is trimmed, normalised, stripped of trailing dots and
                        // lowercased, so "Example.COM." looks up the key built from "example.com"
                        // and the port.
                        String normalizedHost = StringTools.trimEnd(StringTools.normalizeHost(StringTools.trim(host).toString()), '.');
                        String lookupHost = normalizedHost.toLowerCase(Locale.ROOT);
                        address = (String) bootstrapResolutions.get(new HostPortKey(Objects.requireNonNull(lookupHost), port));
                        // A missing key means the resolver did not cover this host and port, and
                        // the launch ends rather than falling back to the name.
                        if (address == null) {
                            Diagnostics.report("Xray transport was not bootstrapped");
                            return null;
                        }
                    }
                    // A single vnext server with one user, whose id and encryption come from the
                    // URI.
                    JSONObject outboundWithSettings = outbound.put("settings",
                            new JSONObject().put("vnext",
                                    new JSONArray().put(new JSONObject().put("address", address).put("port", port)
                                            .put("users", new JSONArray()
                                                    .put(new JSONObject().put("id", clientConfig.uuid).put("encryption", clientConfig.encryption))))));

                    String paddingMethod = clientConfig.xPaddingMethod;
                    String paddingKey = clientConfig.xPaddingKey;
                    String paddingHeader = clientConfig.xPaddingHeader;
                    String uplinkDataPlacement = clientConfig.uplinkDataPlacement;
                    String uplinkHttpMethod = clientConfig.uplinkHTTPMethod;
                    int minPostsIntervalMs = clientConfig.scMinPostsIntervalMs;
                    int maxEachPostBytes = clientConfig.scMaxEachPostBytes;
                    String hostHeader = clientConfig.host;
                    String path = clientConfig.path;
                    String mode = clientConfig.mode;
                    String networkType = clientConfig.network;
                    String paddingPlacement = clientConfig.xPaddingPlacement;
                    String security = clientConfig.security;
                    JSONObject streamSettings = new JSONObject().put("network", networkType).put("security", security);
                    // TLS settings are added only when security is exactly "tls", with the ALPN
                    // list copied into a JSON array.
                    if (security.equals("tls")) {
                        JSONObject tlsSettings = new JSONObject().put("serverName", clientConfig.serverName)
                                .put("allowInsecure", clientConfig.allowInsecure).put("fingerprint", clientConfig.fingerprint);
                        List alpn = clientConfig.alpn;
                        streamSettings.put("tlsSettings", tlsSettings.put("alpn", new JSONArray(alpn)));
                    }
                    // The xhttp block is built only for the xhttp network; other networks get just
                    // network and security.
                    if (networkType.equals("xhttp")) {
                        JSONObject xhttpSettings = new JSONObject();
                        if (!StringTools.isBlank(path)) {
                            xhttpSettings.put("path", path);
                        }
                        // An explicit host header from the URI takes precedence over the fallback
                        // below.
                        if (!StringTools.isBlank(hostHeader)) {
                            xhttpSettings.put("host", hostHeader);
                        } else if (!bootstrapResolutions.isEmpty() && !security.equals("tls")) {
                            // The address is pinned to an IP, so keep the original host name
                            xhttpSettings.put("host", StringTools.normalizeHost(host));
                        }
                        if (!StringTools.isBlank(mode)) {
                            xhttpSettings.put("mode", mode);
                        }
                        // These three values are always written to xhttpSettings; the extra object
                        // receives them only when it lacks them.
                        xhttpSettings.put("scMaxConcurrentPosts", clientConfig.scMaxConcurrentPosts);
                        xhttpSettings.put("scMaxEachPostBytes", maxEachPostBytes);
                        xhttpSettings.put("scMinPostsIntervalMs", minPostsIntervalMs);
                        // Reparsing the string form gives a new JSONObject, so the edits below do
                        // not change clientConfig.xhttpExtra.
                        String extraJson = clientConfig.xhttpExtra.toString();
                        JSONObject extraSettings = new JSONObject(extraJson);
                        if (!bootstrapResolutions.isEmpty()) {
                            // When pinning is active, the resolutions are passed to each
                            // download-settings entry in the extra through TransportNodeAction.
                            VpnRuntimeBinding.forEachDownloadSettings(extraSettings, 0, new TransportNodeAction(6, bootstrapResolutions));
                        }
                        // Values already present in the extra win over the URI fields; each URI
                        // value fills a key only when it is absent and, for strings, only when not
                        // blank.
                        if (!StringTools.isBlank(mode) && !extraSettings.has("mode")) {
                            extraSettings.put("mode", mode);
                        }
                        if (!extraSettings.has("scMaxEachPostBytes")) {
                            extraSettings.put("scMaxEachPostBytes", maxEachPostBytes);
                        }
                        if (!extraSettings.has("scMinPostsIntervalMs")) {
                            extraSettings.put("scMinPostsIntervalMs", minPostsIntervalMs);
                        }
                        if (!extraSettings.has("scMaxBufferedPosts")) {
                            extraSettings.put("scMaxBufferedPosts", clientConfig.scMaxBufferedPosts);
                        }
                        if (!StringTools.isBlank(uplinkHttpMethod) && !extraSettings.has("uplinkHTTPMethod")) {
                            extraSettings.put("uplinkHTTPMethod", uplinkHttpMethod);
                        }
                        if (!StringTools.isBlank(uplinkDataPlacement) && !extraSettings.has("uplinkDataPlacement")) {
                            extraSettings.put("uplinkDataPlacement", uplinkDataPlacement);
                        }
                        if (!StringTools.isBlank(paddingHeader) && !extraSettings.has("xPaddingHeader")) {
                            extraSettings.put("xPaddingHeader", paddingHeader);
                        }
                        if (!StringTools.isBlank(paddingKey) && !extraSettings.has("xPaddingKey")) {
                            extraSettings.put("xPaddingKey", paddingKey);
                        }
                        if (!StringTools.isBlank(paddingMethod) && !extraSettings.has("xPaddingMethod")) {
                            extraSettings.put("xPaddingMethod", paddingMethod);
                        }
                        // The boolean flag is added only when true, never as false.
                        if (clientConfig.xPaddingObfsMode && !extraSettings.has("xPaddingObfsMode")) {
                            extraSettings.put("xPaddingObfsMode", true);
                        }
                        if (!StringTools.isBlank(paddingPlacement) && !extraSettings.has("xPaddingPlacement")) {
                            extraSettings.put("xPaddingPlacement", paddingPlacement);
                        }
                        xhttpSettings.put("extra", extraSettings);
                        streamSettings.put("xhttpSettings", xhttpSettings);
                    }
                    streamSettings.getClass();
                    JSONObject finishedOutbound = outboundWithSettings.put("streamSettings", streamSettings);
                    finishedOutbound.getClass();
                    // One inbound and one outbound, serialised with an indent of 2 spaces.
                    String configText = withInbounds.put("outbounds", new JSONArray().put(finishedOutbound)).toString(2);
                    configText.getClass();
                    // The config must be on disk before the handle is returned, since the handle
                    // refers to this file.
                    FileText.write(file, configText);
                    // The handle bundles the executable, the runtime directory and the config file
                    // for the caller to start.
                    XrayRuntimeHandle handle = new XrayRuntimeHandle(nativeLibraryFile, runtimeDirectory, file);
                    progress.accept("Xray transport addresses pinned using physical network DNS");
                    return handle;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing it as a throw satisfies the compiler, and the
            // original throwable is what propagates.
            throw sneakyThrow(throwable);
        }
    }

    public XrayLaunchTask(
            XrayDnsContext dnsContext,
            WhiteZiaSettings settings,
            ResolvedSettings resolvedSettings,
            Network network,
            Callback progress
    ) {
        // Kind 3 has no case of its own and runs the default branch; a null network there triggers
        // a fallback lookup.
        kind = 3;
        source = dnsContext;
        config = settings;
        options = resolvedSettings;
        extra = network;
        owner = progress;
    }

    public XrayLaunchTask(Object source, Object owner, Serializable config, Object options, Object extra, int kind) {
        // The only constructor that accepts any kind, including 2; for kind 2, source must be a
        // BooleanHolder, owner a Context, config the protocol string, and options and extra the
        // two ports.
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.config = config;
        this.options = options;
        this.extra = extra;
    }

    // Rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler allows the throw;
        // the cast is erased at run time and the original object is thrown unchanged.
        throw (T) thrown;
    }

    // Split tunnelling

    /** Kind 0: saves the split-tunnel choice (mode and chosen packages) over the installed apps into a copy of settings. */
    public XrayLaunchTask(List installedApps, Callback update, MutableStateValue mode, MutableStateValue chosen, WhiteZiaSettings settings) {
        // The mode and chosen states are read only when execute runs, so changes made after
        // construction are seen.
        kind = 0;
        source = installedApps;
        owner = update;
        options = mode;
        extra = chosen;
        config = settings;
    }
}
