/*
 * Reads Material 3's baseline light colour tokens once, when the object is first used. Each is
 * kept as the raw 64 bits of its Compose Color, so Java code can hold it in a plain long field.
 * The fields are declared alphabetically, but scheme() passes them by position in the order of
 * ColorScheme's constructor, so a field's place here says nothing about its place in the scheme.
 * The suppressed visibility checks let this file reach the token table that material3 keeps
 * internal; without them, the references to ColorLightTokens would not compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.ColorLightTokens

/**
 * Material 3's baseline light colour tokens, packed as Compose packs a Color, for the default
 * colour scheme. Kotlin, reading material3's own token table (which it keeps internal).
 */
object LightColorTokens {
    @JvmField val background: Long = ColorLightTokens.Background.value.toLong()
    @JvmField val error: Long = ColorLightTokens.Error.value.toLong()
    @JvmField val errorContainer: Long = ColorLightTokens.ErrorContainer.value.toLong()
    @JvmField val inverseOnSurface: Long = ColorLightTokens.InverseOnSurface.value.toLong()
    /**
     * scheme() passes inversePrimary fifth, right after onPrimaryContainer, not next to the other
     * inverse tokens.
     */
    @JvmField val inversePrimary: Long = ColorLightTokens.InversePrimary.value.toLong()
    /**
     * In scheme(), inverseSurface and inverseOnSurface come right after the surface-tint slot.
     */
    @JvmField val inverseSurface: Long = ColorLightTokens.InverseSurface.value.toLong()
    @JvmField val onBackground: Long = ColorLightTokens.OnBackground.value.toLong()
    @JvmField val onError: Long = ColorLightTokens.OnError.value.toLong()
    @JvmField val onErrorContainer: Long = ColorLightTokens.OnErrorContainer.value.toLong()
    @JvmField val onPrimary: Long = ColorLightTokens.OnPrimary.value.toLong()
    @JvmField val onPrimaryContainer: Long = ColorLightTokens.OnPrimaryContainer.value.toLong()
    @JvmField val onPrimaryFixed: Long = ColorLightTokens.OnPrimaryFixed.value.toLong()
    @JvmField val onPrimaryFixedVariant: Long = ColorLightTokens.OnPrimaryFixedVariant.value.toLong()
    @JvmField val onSecondary: Long = ColorLightTokens.OnSecondary.value.toLong()
    @JvmField val onSecondaryContainer: Long = ColorLightTokens.OnSecondaryContainer.value.toLong()
    @JvmField val onSecondaryFixed: Long = ColorLightTokens.OnSecondaryFixed.value.toLong()
    @JvmField val onSecondaryFixedVariant: Long = ColorLightTokens.OnSecondaryFixedVariant.value.toLong()
    @JvmField val onSurface: Long = ColorLightTokens.OnSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = ColorLightTokens.OnSurfaceVariant.value.toLong()
    @JvmField val onTertiary: Long = ColorLightTokens.OnTertiary.value.toLong()
    @JvmField val onTertiaryContainer: Long = ColorLightTokens.OnTertiaryContainer.value.toLong()
    @JvmField val onTertiaryFixed: Long = ColorLightTokens.OnTertiaryFixed.value.toLong()
    @JvmField val onTertiaryFixedVariant: Long = ColorLightTokens.OnTertiaryFixedVariant.value.toLong()
    @JvmField val outline: Long = ColorLightTokens.Outline.value.toLong()
    @JvmField val outlineVariant: Long = ColorLightTokens.OutlineVariant.value.toLong()
    /**
     * scheme() reads this twice; the second time fills the slot after onSurfaceVariant.
     */
    @JvmField val primary: Long = ColorLightTokens.Primary.value.toLong()
    @JvmField val primaryContainer: Long = ColorLightTokens.PrimaryContainer.value.toLong()
    /**
     * scheme() ends with the fixed roles family by family (primary, secondary, tertiary), each in
     * the order fixed, fixedDim, onFixed, onFixedVariant.
     */
    @JvmField val primaryFixed: Long = ColorLightTokens.PrimaryFixed.value.toLong()
    @JvmField val primaryFixedDim: Long = ColorLightTokens.PrimaryFixedDim.value.toLong()
    /**
     * In scheme(), scrim comes right after outlineVariant and before the surface-brightness roles.
     */
    @JvmField val scrim: Long = ColorLightTokens.Scrim.value.toLong()
    @JvmField val secondary: Long = ColorLightTokens.Secondary.value.toLong()
    @JvmField val secondaryContainer: Long = ColorLightTokens.SecondaryContainer.value.toLong()
    @JvmField val secondaryFixed: Long = ColorLightTokens.SecondaryFixed.value.toLong()
    @JvmField val secondaryFixedDim: Long = ColorLightTokens.SecondaryFixedDim.value.toLong()
    @JvmField val surface: Long = ColorLightTokens.Surface.value.toLong()
    /**
     * scheme() passes the surface roles as bright, dim, container, high, highest, low, lowest,
     * which is not the alphabetical order used here.
     */
    @JvmField val surfaceBright: Long = ColorLightTokens.SurfaceBright.value.toLong()
    @JvmField val surfaceContainer: Long = ColorLightTokens.SurfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = ColorLightTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = ColorLightTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = ColorLightTokens.SurfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = ColorLightTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val surfaceDim: Long = ColorLightTokens.SurfaceDim.value.toLong()
    /**
     * scheme() passes this right after onSurface and before onSurfaceVariant.
     */
    @JvmField val surfaceVariant: Long = ColorLightTokens.SurfaceVariant.value.toLong()
    @JvmField val tertiary: Long = ColorLightTokens.Tertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = ColorLightTokens.TertiaryContainer.value.toLong()
    @JvmField val tertiaryFixed: Long = ColorLightTokens.TertiaryFixed.value.toLong()
    @JvmField val tertiaryFixedDim: Long = ColorLightTokens.TertiaryFixedDim.value.toLong()

    /** The baseline light scheme (its surface tint is the primary colour). */
    @JvmStatic
    fun scheme(): ColorScheme = ColorScheme(
        primary,
        onPrimary,
        primaryContainer,
        onPrimaryContainer,
        inversePrimary,
        secondary,
        onSecondary,
        secondaryContainer,
        onSecondaryContainer,
        tertiary,
        onTertiary,
        tertiaryContainer,
        onTertiaryContainer,
        background,
        onBackground,
        surface,
        onSurface,
        surfaceVariant,
        onSurfaceVariant,
        primary,
        inverseSurface,
        inverseOnSurface,
        error,
        onError,
        errorContainer,
        onErrorContainer,
        outline,
        outlineVariant,
        scrim,
        surfaceBright,
        surfaceDim,
        surfaceContainer,
        surfaceContainerHigh,
        surfaceContainerHighest,
        surfaceContainerLow,
        surfaceContainerLowest,
        primaryFixed,
        primaryFixedDim,
        onPrimaryFixed,
        onPrimaryFixedVariant,
        secondaryFixed,
        secondaryFixedDim,
        onSecondaryFixed,
        onSecondaryFixedVariant,
        tertiaryFixed,
        tertiaryFixedDim,
        onTertiaryFixed,
        onTertiaryFixedVariant,
    )
}
