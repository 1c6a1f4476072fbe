package unnamed

import androidx.compose.ui.layout.MeasurePolicy as UiMeasurePolicy

/**
 * A row's measure policy as the linked-device row holds it (made by [CompositionProviders]).
 * Kotlin, because Compose's measure policy takes value classes and only Kotlin can delegate it.
 */
class ProvidedValues(policy: UiMeasurePolicy) : UiMeasurePolicy by policy
