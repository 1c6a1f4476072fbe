/*
 * Supplies default values for composition locals, with the integer id given at construction
 * selecting one case of get. A case either builds a fresh value, returns a shared default, returns
 * null, or throws when the local has no usable default. Ids 23 to 26 share identical code, and any
 * id outside 0..28, negatives included, falls to the default case.
 */
package unnamed;

import java.util.UUID;

import shop.whitezia.client.MainActivity;
import kotlin.Unit;

public final class CompositionLocalDefault implements Supplier2 {
    public final int id;

    public CompositionLocalDefault(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                RandomSource source = EdgeToEdgeSupport.impl;
                // The result lies in 65536..2147483647. nextInt(2147418112) yields 0..2147418111,
                // and adding 65536 lifts the top to exactly Integer.MAX_VALUE, so the sum never
                // overflows and never drops below 65536.
                return Integer.valueOf(EdgeToEdgeSupport.impl.random().nextInt(2147418112) + 65536);
            }
            case 1:
                // A new random UUID string is made on each call, so every caller gets a distinct
                // value rather than a shared one.
                return UUID.randomUUID().toString();
            case 2: {
                ProvidedLocal local = PrimaryLocals.local;
                return BaseDefaults.instance;
            }
            case 3:
                return new HighlightColors(BaseComponent.colorOf(1308617531));
            case 4: {
                StaticLocal local = OptionalLocals.local;
                return null;
            }
            case 5:
                // Light scheme built from the light tokens in constructor order.
                // LightColorTokens.primary is passed twice, as the first and the twentieth of the
                // 48 arguments, so that slot takes the primary color.
                return new ColorScheme(LightColorTokens.primary, LightColorTokens.onPrimary, LightColorTokens.primaryContainer, LightColorTokens.onPrimaryContainer, LightColorTokens.inversePrimary, LightColorTokens.secondary, LightColorTokens.onSecondary, LightColorTokens.secondaryContainer, LightColorTokens.onSecondaryContainer, LightColorTokens.tertiary, LightColorTokens.onTertiary, LightColorTokens.tertiaryContainer, LightColorTokens.onTertiaryContainer, LightColorTokens.background, LightColorTokens.onBackground, LightColorTokens.surface, LightColorTokens.onSurface, LightColorTokens.surfaceVariant, LightColorTokens.onSurfaceVariant, LightColorTokens.primary, LightColorTokens.inverseSurface, LightColorTokens.inverseOnSurface, LightColorTokens.error, LightColorTokens.onError, LightColorTokens.errorContainer, LightColorTokens.onErrorContainer, LightColorTokens.outline, LightColorTokens.outlineVariant, LightColorTokens.scrim, LightColorTokens.surfaceBright, LightColorTokens.surfaceDim, LightColorTokens.surfaceContainer, LightColorTokens.surfaceContainerHigh, LightColorTokens.surfaceContainerHighest, LightColorTokens.surfaceContainerLow, LightColorTokens.surfaceContainerLowest, LightColorTokens.primaryFixed, LightColorTokens.primaryFixedDim, LightColorTokens.onPrimaryFixed, LightColorTokens.onPrimaryFixedVariant, LightColorTokens.secondaryFixed, LightColorTokens.secondaryFixedDim, LightColorTokens.onSecondaryFixed, LightColorTokens.onSecondaryFixedVariant, LightColorTokens.tertiaryFixed, LightColorTokens.tertiaryFixedDim, LightColorTokens.onTertiaryFixed, LightColorTokens.onTertiaryFixedVariant);
            case 6: {
                StaticLocal local = FlagLocals.local;
                return Boolean.TRUE;
            }
            case 7:
                return Unit.INSTANCE;
            case 8: {
                StaticLocal local = NullableLocals.local;
                return null;
            }
            case 9:
                // Reaching this id is treated as an error: the message goes to Logger2.report and
                // ProviderException is thrown.
                Logger2.report("Unexpected call to default provider");
                throw new ProviderException();
            case 10: {
                float value = SizeLocals.value;
                return Boolean.TRUE;
            }
            case 11:
                // Ids 11, 18 and 22 throw instead of returning. These locals have no default, so
                // an enclosing scope must provide them before they are read.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 12: {
                DynamicLocal local = DynamicLocals.local;
                return DynamicDefaults.instance;
            }
            case 13: {
                StaticLocal local = StaticLocals.local;
                return null;
            }
            case 14: {
                TypedKey key = SwitchLocals.key;
                return Boolean.TRUE;
            }
            case 15:
                return new FloatValue(48.0f);
            case 16:
                // Returns a fresh origin point at (0, 0).
                return new IntPoint(0, 0);
            case 17: {
                DynamicLocal local = ViewLocals.local;
                return null;
            }
            case 18:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19: {
                DynamicLocal local = OwnerLocals.local;
                return null;
            }
            case 20: {
                DynamicLocal local = StoreLocals.local;
                return null;
            }
            case 21: {
                StaticLocal local = RegistryLocals.local;
                return AppState.defaultValue;
            }
            case 22:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 23: {
                int marker = MainActivity.initMarker;
                // Each call returns a new state holder that starts at false, so every caller gets
                // its own flag instead of a shared one.
                return CommonHelpers.newStateHolder(Boolean.FALSE);
            }
            case 24: {
                int marker = MainActivity.initMarker;
                return CommonHelpers.newStateHolder(Boolean.FALSE);
            }
            case 25: {
                int marker = MainActivity.initMarker;
                return CommonHelpers.newStateHolder(Boolean.FALSE);
            }
            case 26: {
                int marker = MainActivity.initMarker;
                return CommonHelpers.newStateHolder(Boolean.FALSE);
            }
            case 27: {
                StaticLocal local = ToggleLocals.local;
                return Boolean.FALSE;
            }
            case 28:
                return FallbackDefaults.instance;
            default: {
                // Reached for any id not in 0..28, including negative ids.
                float value = MetricLocals.value;
                return MetricDefaults.instance;
            }
        }
    }
}
