package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * An activity's result registry: each launcher key gets a request code; launching starts the
 * contract's intent (or asks for its permissions) under that code, and the activity's result for
 * the code goes to the key's callback, or waits for it.
 */
public final class ResultRegistry extends SavedStateRegistry {
    public final Activity activity;
    public final LinkedHashMap keyMap = new LinkedHashMap();
    public final LinkedHashMap codeToKey = new LinkedHashMap();
    public final ArrayList pendingKeys = new ArrayList();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code of its own, from 0x10000 up, unless it has one. */
    public void registerKey(String key) {
        if (this.keyMap.get(key) != null) {
            return;
        }
        int code;
        do {
            code = this.random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
        } while (this.codeToKey.containsKey(code));
        this.keyMap.put(key, code);
        this.codeToKey.put(code, key);
    }

    /** Registers a launcher whose callback takes results from now until its key is unregistered. */
    public RegisteredLauncher register(String key, Restorer contract, ActivityResultCallback callback) {
        registerKey(key);
        new ResultLifecycleObserver(this, key, callback, contract).start();
        return new RegisteredLauncher(this, key, contract, 0);
    }

    /** Launches the contract for the input under the request code. */
    public void dispatch(int requestCode, Restorer contract, Object input) {
        ActivityResultContract.SynchronousResult synchronous = contract.getSynchronousResult(this.activity, input);
        if (synchronous != null) {
            Object value = synchronous.getValue();
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, value));
            return;
        }
        Intent intent = contract.createIntent(this.activity, input);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            ActivityCompat.requestPermissions(this.activity, permissions == null ? new String[0] : permissions, requestCode);
        } else {
            this.activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a parsed result to the code's started callback, or keeps it; false for an unknown code. */
    public boolean dispatchResult(int requestCode, Object result) {
        String key = (String) this.codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultLifecycleObserver entry = (ResultLifecycleObserver) this.callbacks.get(key);
        if (entry == null) {
            this.pendingResults.remove(key);
            this.parsedPendingResults.put(key, result);
        } else if (this.pendingKeys.remove(key)) {
            entry.callback.onActivityResult(result);
        }
        return true;
    }

    /** Hands an activity result to the code's callback, or keeps it raw; false for an unknown code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultLifecycleObserver entry = (ResultLifecycleObserver) this.callbacks.get(key);
        if (entry != null && this.pendingKeys.remove(key)) {
            entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data));
        } else {
            this.parsedPendingResults.remove(key);
            this.pendingResults.putParcelable(key, new PendingResult(resultCode, data));
        }
        return true;
    }

    @Override
    public void unregister(String key) {
        if (!this.pendingKeys.contains(key)) {
            Object code = this.keyMap.remove(key);
            if (code != null) {
                this.codeToKey.remove(code);
            }
        }
        this.callbacks.remove(key);
        this.parsedPendingResults.remove(key);
        this.pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) this.keyToLifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
