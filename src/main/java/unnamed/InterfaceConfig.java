/*
 * Takes a snapshot of a ResolverState as one list in fixed order. Mutable collections are copied
 * into new ArrayLists, so later changes to the state do not show. equals and hashCode defer to
 * that list, so two snapshots match only when every element matches at the same position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The [Interface] section of a tunnel config, fixed once read; equal when every value is. */
public final class InterfaceConfig {
    public final List values;

    public InterfaceConfig(ResolverState s) {
        // Arrays.asList gives a fixed-size list. Position is what equality compares, so each field
        // must keep its place in this order.
        values = Arrays.asList(s.parent.value, s.resultKeys, new ArrayList(s.outputs), new ArrayList(s.pending),
                new ArrayList(s.cameraIds), new ArrayList(s.streamSizes), new ArrayList(s.formats), s.pixelArray,
                s.lensFacing, s.flashInfo, s.aeModes, s.afModes, s.awbModes, s.exposureRange, s.isoRange, s.maxZoom,
                s.stabilization, s.colorModes, s.capabilities, s.requestKeys, s.h1Value, s.hardwareLevel,
                s.supportedSizes, s.fpsRanges, s.sensorSize, s.timestamps, s.characteristicKeys, s.effectModes,
                s.maxFaces, s.physicalIds, s.sceneModes, s.logicalIds, s.sessionKeys);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InterfaceConfig && values.equals(((InterfaceConfig) obj).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
