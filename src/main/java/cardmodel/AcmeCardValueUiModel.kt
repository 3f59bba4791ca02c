/*
 * Card value UI state: nullable amount and button text, plus image, background and text-color ints
 * defaulting from ChipValues and ChipType.
 */
package cardmodel

import chips.ChipType
import chips.ChipValues

data class AcmeCardValueUiModel(
    val amount: String? = null,
    val textOtherValueButton: String? = null,
    val cardImage: Int = ChipValues.cardImage,
    val bgOtherValueButton: Int = ChipValues.otherValueButtonBackground,
    val textColorOtherValueButton: Int = ChipType.otherValueButtonText
)
