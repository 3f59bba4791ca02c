/*
 * Holds tip selection state and derives whether custom entry may show and whether any amount is
 * positive.
 */
package tip.model

import java.math.BigDecimal

data class TipWaitingComponentUiModel(
    val lowPrice: String,
    val mediumPrice: String,
    val highPrice: String,
    val selectedChipIndex: Int = -1,
    val selectedValue: BigDecimal?,
    val hadTip: Boolean,
    val title: String,
    val customValue: BigDecimal? = null,
    val isOtherValueEnabled: Boolean = false,
    val minValue: Long? = null,
    val maxValue: Long? = null,
    val message: Int,
    val imageResource: Int
) {
    fun canShowOtherValue(): Boolean {
        return !this.hadTip && this.isOtherValueEnabled
    }

    /**
     * Either field is enough: selectedValue null with customValue 5 gives true, while zero or
     * negative values give false.
     */
    fun hasPositiveValue(): Boolean {
        return isAnyValuePositive(
            selectedValue = this.selectedValue,
            customValue = this.customValue
        )
    }

    private fun isAnyValuePositive(selectedValue: BigDecimal?, customValue: BigDecimal?): Boolean {
        return isPositiveValue(selectedValue) || isPositiveValue(customValue)
    }

    /**
     * The > operator uses compareTo, so 0.00 counts as zero whatever its scale.
     */
    private fun isPositiveValue(value: BigDecimal?): Boolean {
        return value != null && value > BigDecimal.ZERO
    }
}
