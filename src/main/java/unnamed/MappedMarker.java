package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a Java class that stands for a Kotlin collection type (the Kotlin {@code KMappedMarker}). */
public interface MappedMarker extends KMappedMarker {
}
