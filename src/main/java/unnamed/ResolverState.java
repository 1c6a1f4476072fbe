package unnamed;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/**
 * The [Interface] values of a tunnel config while it is read (field names as the parser uses
 * them): parent the key pair, cameraIds the addresses, streamSizes the DNS servers, formats the
 * DNS search names, outputs / pending the excluded / included apps, pixelArray the MTU,
 * lensFacing..isoRange Jc, Jmin, Jmax, S1-S4, maxZoom..requestKeys I1-I5, h1Value..fpsRanges
 * H1-H4, sensorSize the listen port, resultKeys the header protection key, and the text options
 * after them.
 */
public final class ResolverState {
    public KeyProvider parent;
    public Optional resultKeys = Optional.empty();
    public final Set<String> outputs = new LinkedHashSet<>();
    public final Set<String> pending = new LinkedHashSet<>();
    public final Set cameraIds = new LinkedHashSet();
    public final Set streamSizes = new LinkedHashSet();
    public final Set formats = new LinkedHashSet();
    public Optional pixelArray = Optional.empty();
    public Optional lensFacing = Optional.empty();
    public Optional flashInfo = Optional.empty();
    public Optional aeModes = Optional.empty();
    public Optional afModes = Optional.empty();
    public Optional awbModes = Optional.empty();
    public Optional exposureRange = Optional.empty();
    public Optional isoRange = Optional.empty();
    public Optional maxZoom = Optional.empty();
    public Optional stabilization = Optional.empty();
    public Optional colorModes = Optional.empty();
    public Optional capabilities = Optional.empty();
    public Optional requestKeys = Optional.empty();
    public Optional h1Value = Optional.empty();
    public Optional hardwareLevel = Optional.empty();
    public Optional supportedSizes = Optional.empty();
    public Optional fpsRanges = Optional.empty();
    public Optional sensorSize = Optional.empty();
    public Optional timestamps = Optional.empty();
    public Optional characteristicKeys = Optional.empty();
    public Optional effectModes = Optional.empty();
    public Optional maxFaces = Optional.empty();
    public Optional physicalIds = Optional.empty();
    public Optional sceneModes = Optional.empty();
    public Optional logicalIds = Optional.empty();
    public Optional sessionKeys = Optional.empty();
}
