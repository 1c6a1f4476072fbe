/*
 * Launches a result request through a ResultRegistry under a fixed key and contract. The key must
 * already map to a request code in the registry's keyMap; otherwise only an error is logged. The
 * key is added to pendingKeys before dispatch and removed again if dispatch throws. Mode 0 and
 * every other mode follow the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends SliderFactory {
    public final int mode;
    public final ResultRegistry registry;
    public final String key;
    public final Restorer contract;

    public RegisteredLauncher(ResultRegistry resultRegistry, String str, Restorer contract, int i) {
        super();
        this.mode = i;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = contract;
    }

    public final void launch(Object obj) {
        int mode = this.mode;
        Restorer contract = this.contract;
        String key = this.key;
        ResultRegistry registry = this.registry;
        switch (mode) {
            case 0: {
                LinkedHashMap map = registry.keyMap;
                ArrayList pendingKeys = registry.pendingKeys;
                // A key absent from keyMap gives null and leads to the error log instead of a
                // launch.
                Object code = map.get(key);
                Restorer restorer = (Restorer) contract;
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    // The key is recorded as pending before dispatch. If dispatch throws, one
                    // occurrence is removed and the exception is rethrown, so a failed launch
                    // leaves the count of pending entries as it was.
                    pendingKeys.add(key);
                    try {
                        registry.dispatch(intValue, restorer, obj);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    LogUtils.error("Attempting to launch an unregistered ActivityResultLauncher with contract ", restorer, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                // Same steps as mode 0.
                LinkedHashMap map = registry.keyMap;
                ArrayList pendingKeys = registry.pendingKeys;
                Object code = map.get(key);
                Restorer restorer = (Restorer) contract;
                if (code != null) {
                    int intValue = ((Number) code).intValue();
                    pendingKeys.add(key);
                    try {
                        registry.dispatch(intValue, restorer, obj);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    LogUtils.error("Attempting to launch an unregistered ActivityResultLauncher with contract ", restorer, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }
}
