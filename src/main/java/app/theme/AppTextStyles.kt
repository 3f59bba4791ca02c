/*
 * A fixed set of Compose text styles, all in BrandColors.text, that differ only in font size and
 * font family. Because Kotlin objects initialise on first access, every style is built once and
 * shared. Many names resolve to the same size and family pair, so switching between them changes
 * nothing on screen.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import fonts.AppFontFamilies
import palette.BrandColors

/**
 * Sizes come from AppFontSizes and families from AppFontFamilies, so changing either one restyles
 * every entry that uses it.
 */
object AppTextStyles {
    val headlineMedium = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.large,
        fontFamily = AppFontFamilies.regular
    )

    val labelSmall = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.extraSmall,
        fontFamily = AppFontFamilies.regular
    )

    val headlineSmall = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.regular
    )

    /**
     * This style has the same small size and regular family as bodyMedium and caption.
     */
    val bodySmall = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.small,
        fontFamily = AppFontFamilies.regular
    )

    /**
     * Shares extraLarge with displayMedium, displaySmall and headline, and differs from them only
     * in using the regular family.
     */
    val headlineLarge = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.extraLarge,
        fontFamily = AppFontFamilies.regular
    )

    val labelMedium = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.small,
        fontFamily = AppFontFamilies.medium
    )

    /**
     * This style has the same medium size and medium family as titleSmall, labelLarge and button.
     */
    val titleMedium = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.medium
    )

    /**
     * Bold at medium size is a pair that no other style here uses.
     */
    val titleLarge = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.bold
    )

    val displayMedium = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.extraLarge,
        fontFamily = AppFontFamilies.bold
    )

    /**
     * This style has the same small size and regular family as bodySmall and caption.
     */
    val bodyMedium = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.small,
        fontFamily = AppFontFamilies.regular
    )

    /**
     * This style has the same medium size and regular family as headlineSmall, body and subtitle.
     */
    val bodyLarge = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.regular
    )

    /**
     * Being private, this style can only be read from inside this object.
     */
    private val titleSmall = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.medium
    )

    val displaySmall = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.extraLarge,
        fontFamily = AppFontFamilies.medium
    )

    /**
     * This is the only style using the huge size.
     */
    val displayLarge = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.huge,
        fontFamily = AppFontFamilies.bold
    )

    val labelLarge = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.medium
    )

    /** Styles of the share screen: headline (the code), title, body text, captions and button labels. */
    val headline = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.extraLarge,
        fontFamily = AppFontFamilies.bold
    )

    /**
     * This style has the same large size as headlineMedium but uses the medium family instead of
     * regular.
     */
    val title = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.large,
        fontFamily = AppFontFamilies.medium
    )

    val body = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.regular
    )

    val caption = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.small,
        fontFamily = AppFontFamilies.regular
    )

    val button = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.medium
    )

    /** Label (small, medium family) and subtitle (medium size, regular family) of the voucher detail screen. */
    val label = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.small,
        fontFamily = AppFontFamilies.medium
    )

    val subtitle = TextStyle(
        color = BrandColors.text,
        fontSize = AppFontSizes.medium,
        fontFamily = AppFontFamilies.regular
    )
}
