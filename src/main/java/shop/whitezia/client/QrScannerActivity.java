package shop.whitezia.client;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppScope;
import unnamed.Callback;
import unnamed.CallbackToFuture;
import unnamed.CameraPreviewView;
import unnamed.CameraProviderHolder;
import unnamed.Checks;
import unnamed.ComposeUiUtils;
import unnamed.ContextSupplier;
import unnamed.HostActivity;
import unnamed.IoExecutor;
import unnamed.KeyProvider;
import unnamed.LifecycleContainer;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.Listener;
import unnamed.OverlayView;
import unnamed.PreviewMode;
import unnamed.ProviderFuture;
import unnamed.ProviderInitializer;
import unnamed.RegisteredLauncher;
import unnamed.Restorer;
import unnamed.ResultLifecycleObserver;
import unnamed.IndexedRunnable;
import unnamed.ResultRegistry;
import unnamed.TransformedFuture;

/**
 * Camera scanner. Asks for the camera permission when it is missing, and otherwise starts the
 * camera right away.
 */
public final class QrScannerActivity extends HostActivity {
    public static final int STABILITY = 0;
    public ExecutorService cameraExecutor;
    public CameraPreviewView previewView;
    public final AtomicBoolean scanned = new AtomicBoolean(false);
    public final RegisteredLauncher permissionLauncher;

    /**
     * Registration happens in the constructor because it fails once the activity has reached
     * STARTED.
     */
    public QrScannerActivity() {
        Restorer contract = new Restorer(0);
        Callback callback = new Callback(8, this);
        ResultRegistry registry = activityResultRegistry;
        registry.getClass();
        // The counter gives each launcher a unique key within the registry.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToLifecycleContainers;
        LifecycleTracker lifecycle = lifecycleRegistry;
        // Registration is only allowed before the activity reaches STARTED.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        // An existing container for the key is reused, so its observers accumulate.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        this.permissionLauncher = new RegisteredLauncher(registry, key, contract, 0);
    }

    public final void startScanning() {
        CameraProviderHolder holder = CameraProviderHolder.INSTANCE;
        ProviderFuture providerFuture;
        // The camera provider future is created once and shared. The lock stops two callers from
        // starting two initialisations.
        synchronized (holder.lock) {
            providerFuture = holder.providerFuture;
            if (providerFuture == null) {
                ContextSupplier contextSupplier = new ContextSupplier(this);
                providerFuture = CallbackToFuture.getFuture(new ProviderInitializer(5, holder, contextSupplier));
                holder.providerFuture = providerFuture;
            }
        }
        Listener listener = new Listener(16, this);
        Callback unnamedClass1 = new Callback(7, listener);
        IoExecutor executorIo = AppScope.io();
        TransformedFuture listenableFutureNewAsyncFuture = ComposeUiUtils.newAsyncFuture(providerFuture,
                unnamedClass1, executorIo);
        // The result listener runs on the main executor.
        listenableFutureNewAsyncFuture.addListener(new IndexedRunnable(21, this, listenableFutureNewAsyncFuture),
                AppScope.mainExecutor(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Camera work uses a single thread, which is shut down in onDestroy.
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        executorServiceNewSingleThreadExecutor.getClass();
        this.cameraExecutor = executorServiceNewSingleThreadExecutor;
        CameraPreviewView cameraPreviewView = new CameraPreviewView(this);
        cameraPreviewView.setImplementationMode(PreviewMode.COMPATIBLE);
        this.previewView = cameraPreviewView;
        FrameLayout frameLayout = new FrameLayout(this);
        CameraPreviewView cameraPreviewView2 = this.previewView;
        if (cameraPreviewView2 == null) {
            Checks.throwUninitialized("previewView");
            throw null;
        }
        frameLayout.addView(cameraPreviewView2, new FrameLayout.LayoutParams(-1, -1));
        // The overlay is a centred 248 dp square (gravity 17 is CENTER). At density 2.75 that is
        // 682 px per side.
        Resources system = Resources.getSystem();
        system.getClass();
        float f = system.getDisplayMetrics().density;
        Resources system2 = Resources.getSystem();
        system2.getClass();
        float f2 = system2.getDisplayMetrics().density;
        frameLayout.addView(new OverlayView(this), new FrameLayout.LayoutParams(
                (int) (f * 248.0f),
                (int) (248.0f * f2), 17));
        setContentView(frameLayout);
        // 0 is PERMISSION_GRANTED. Otherwise the launcher asks, and the answer goes to the
        // callback registered in the constructor.
        if (AppScope.checkPermission(this, "android.permission.CAMERA") == 0) {
            startScanning();
            return;
        }
        this.permissionLauncher.launch("android.permission.CAMERA");
    }

    @Override
    public final void onDestroy() {
        ExecutorService executorService = this.cameraExecutor;
        // Fails if onCreate never ran.
        if (executorService == null) {
            Checks.throwUninitialized("cameraExecutor");
            throw null;
        }
        executorService.shutdown();
        super.onDestroy();
    }
}
