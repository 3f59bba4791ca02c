package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel
import config.flavor.FlavorConfig
import app.resources9.TextResIds
import app.ui.StringResolver

/**
 * Range types are matched by exact, case-sensitive string; any other value skips the reward text
 * for that range.
 */
private const val RANGE_TYPE_FIXED = "fixed"
private const val RANGE_TYPE_PERCENT = "percent"

/**
 * Use case responsible for generating a human-readable description of gamified cashback ranges.
 * 
 * This class builds a formatted string that describes the different cashback rules and ranges
 * based on order values. It handles both fixed value cashback and percentage-based cashback
 * with maximum limits.
 * 
 * Text elements like separators, range descriptions and cashback instructions come from string resources.
 * 
 * @property getGamifiedCashbackConfiguration Use case to retrieve the raw cashback configuration
 * @property stringResourceProvider Provider for string resources
 */
class GetGamifiedCashbackRangesDescription(
    private val getGamifiedCashbackConfiguration: GetGamifiedCashbackConfigurationUseCase,
    private val stringResourceProvider: StringResolver
) : GetGamifiedCashbackRangesDescriptionUseCase {

    /**
     * Builds a complete description of all cashback ranges and their corresponding rewards.
     * 
     * Iterates through each cashback range configuration and formats it into a readable string,
     * separating different types of cashback (fixed value vs. percentage) appropriately.
     * 
     * @return A formatted string containing the complete range descriptions
     */
    override operator fun invoke(): String = buildString {
        // An empty list, as returned on parse failure, yields an empty string.
        val rangeConfigList = getGamifiedCashbackConfiguration().cashbackRangeConfiguration

        for (cashbackConfiguration in rangeConfigList) {
            // Despite its name, this holds the formatted range minimum, not a cashback amount.
            val cashbackValueText =
                Prices.format(cashbackConfiguration.minValue, ignoreFractionDigits = FlavorConfig.isCountryRestricted())

            // The formatted range maximum, used only by percent ranges.
            val cashbackPerValueText =
                Prices.format(cashbackConfiguration.maxValue, ignoreFractionDigits = FlavorConfig.isCountryRestricted())

            addSeparatorPoint()
            addTextSpace()
            append(stringResourceProvider.getString(TextResIds.rangeMinLabel))
            addTextSpace()
            append(cashbackValueText)
            // Unknown types still emit the bullet and minimum label, leaving a line with no reward
            // part.
            when (cashbackConfiguration.type) {
                // The percent line shows the range maximum followed by the percentage, e.g. "up to
                // R$ 50,00 ... 10%".
                RANGE_TYPE_PERCENT -> buildPercentLine(cashbackValueText = cashbackPerValueText, cashbackConfiguration = cashbackConfiguration)
                RANGE_TYPE_FIXED -> buildFixedLine(cashbackConfiguration = cashbackConfiguration)
            }
            // Each range ends with the break-line resource, including the last one.
            addBreakLine()
        }
    }

    /**
     * Builds the text line for a fixed cashback configuration.
     * 
     * Creates a string that describes that the customer will receive a specific
     * cashback amount when their order falls within the range.
     * 
     * @param cashbackConfiguration The cashback configuration with fixed value type
     */
    private fun StringBuilder.buildFixedLine(cashbackConfiguration: GamifiedCashbackConfigurationModel.CashbackConfigurationModel) {
        addTextSpace()
        append(stringResourceProvider.getString(TextResIds.fixedCashbackLabel))
        addTextSpace()
        append(
            Prices.format(
                cashbackConfiguration.cashbackValue,
                ignoreFractionDigits = FlavorConfig.isCountryRestricted()
            )
        )
    }

    /**
     * Builds the text line for a percentage-based cashback configuration.
     * 
     * Creates a string that describes that the customer will receive a percentage
     * of their order value (up to a maximum value) when their order falls within the range.
     * 
     * @param cashbackConfiguration The cashback configuration with percentage type
     * @param cashbackValueText The formatted maximum value text to display
     */
    private fun StringBuilder.buildPercentLine(cashbackValueText: String, cashbackConfiguration: GamifiedCashbackConfigurationModel.CashbackConfigurationModel) {
        addTextSpace()
        append(stringResourceProvider.getString(TextResIds.rangeMaxLabel))
        addTextSpace()
        append(cashbackValueText)
        addTextSpace()
        append(stringResourceProvider.getString(TextResIds.percentCashbackLabel))
        addTextSpace()
        // toInt truncates the percentage, so a configured 7.5 renders as 7.
        append(cashbackConfiguration.cashbackValue.toInt())
        append(stringResourceProvider.getString(TextResIds.percentSuffix))
    }

    /** Adds the separator point string to the builder. */
    private fun StringBuilder.addSeparatorPoint() {
        append(stringResourceProvider.getString(TextResIds.separatorPoint))
    }

    /** Adds the line break string to the builder. */
    private fun StringBuilder.addBreakLine() {
        append(stringResourceProvider.getString(TextResIds.breakLine))
    }

    /** Adds a space string to the builder for proper text formatting. */
    private fun StringBuilder.addTextSpace() {
        append(stringResourceProvider.getString(TextResIds.textSpace))
    }
}
