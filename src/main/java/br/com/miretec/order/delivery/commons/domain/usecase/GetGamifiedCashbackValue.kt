package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import java.math.BigDecimal

private const val GAMIFIED_CASHBACK_VALUE = "GAMIFIED_CASHBACK_VALUE"

/**
 * Implementation of [GetGamifiedCashbackValueUseCase] that extracts and formats a gamified cashback value from metadata.
 *
 * It:
 * 1. Extracts the cashback value from a metadata map using the predefined key
 * 2. Validates that the value is positive
 * 3. Formats the value as a price
 */
class GetGamifiedCashbackValue : GetGamifiedCashbackValueUseCase {

    /**
     * Executes the use case to extract and format a gamified cashback value from metadata.
     *
     * Extracts the cashback value using the predefined key, parses it as a BigDecimal,
     * and formats it as a price if the value is positive.
     *
     * @param metadata A Map containing miscellaneous data where the cashback value might be present
     * @return A formatted string representation of the cashback value, or null if no valid positive value is found
     */
    override operator fun invoke(metadata: Map<String, String>?): String? {
        // BigDecimal(String) throws NumberFormatException on a non-numeric value; it is not caught
        // here.
        val cashbackValue = metadata?.get(GAMIFIED_CASHBACK_VALUE)?.let { BigDecimal(it) }
        // Zero and negative values return null, so only a positive cashback is shown; e.g. "0.00"
        // yields null.
        return cashbackValue?.takeIf { it > BigDecimal.ZERO }?.let {
            Prices.format(it, ignoreFractionDigits = FlavorConfig.isCountryRestricted())
        }
    }
}
