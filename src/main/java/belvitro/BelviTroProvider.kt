/*
 * Builds card models for chip buttons, taking each card image from a fixed eight-entry list by
 * position. A fixed chip uses the caller's index directly. A nearest chip uses the position of the
 * chip amount numerically closest to the given amount and gets a formatted title containing that
 * amount.
 */
package belvitro

import app.ui.StringResolver
import resources.ChipType
import resources.ChipValues
import resources.ErrorStrings
import cardmodel.AcmeCardValueUiModel as CardValueModel
import kotlin.math.abs

class BelviTroProvider(private val stringProvider: StringResolver) {
    private val chipValues = listOf(
        ChipValues.chipValue1, ChipValues.chipValue2, ChipValues.chipValue3, ChipValues.chipValue4,
        ChipValues.chipValue5, ChipValues.chipValue6, ChipValues.chipValue7, ChipValues.chipValue8
    )


    /**
     * index must lie in 0..7, the range of chipValues, or the lookup throws.
     */
    fun createFixedChip(
        amount: String,
        index: Int
    ): CardValueModel {

        return CardValueModel(
            amount = amount,
            textOtherValueButton = stringProvider.getString(ErrorStrings.fixedChipTitle),
            cardImage = chipValues[index],
            bgOtherValueButton = ChipValues.fixedChipTag,
            textColorOtherValueButton = ChipType.fixed
        )
    }

    fun createNearestChip(amount: String, chips: List<String>): CardValueModel {

        return CardValueModel(
            amount = amount,
            textOtherValueButton = stringProvider.formatString(ErrorStrings.nearestChipTitle, amount),
            cardImage = chipValues[findNearestChipIndex(amount, chips)],
            bgOtherValueButton = ChipValues.nearestChipTag,
            textColorOtherValueButton = ChipType.nearest
        )

    }

    private fun findNearestChipIndex(value: String, chips: List<String>): Int {
        val values = chips.map { it.replace(",", ".").toDouble() }
        val target = value.replace(",", ".").toDouble()
        val closest = values.minByOrNull { abs(target - it) }

        return values.indexOf(closest)
    }
}
