package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;
import java.util.Map;

/** A camera's characteristics, each value read once and then kept. */
public final class CameraCharacteristicsCache {
    public final CameraCharacteristics characteristics;
    /** The unwrapped characteristics are read through this same object. */
    public final CameraCharacteristicsCache characteristicsWrapper = this;
    private final Map<CameraCharacteristics.Key<?>, Object> values = new HashMap<>();

    public CameraCharacteristicsCache(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getCharacteristic(CameraCharacteristics.Key<T> key) {
        if (!this.values.containsKey(key)) {
            this.values.put(key, this.characteristics.get(key));
        }
        return (T) this.values.get(key);
    }
}
