/*
 * Holds one scheduling slot with its load, times, availability and prices, and can turn its price
 * into Money.
 */
package merchant.model2

import app.pricing.Money
import app.pricing.MoneyFormatter
import app.ui.intCentsToDecimal

data class SchedulingIntervalModel(
    val id: String,
    val availableLoad: Int,
    val date: String,
    val endTime: String,
    val endDateTime: Long,
    val isAvailable: Boolean,
    val originalPrice: Int,
    val price: Int,
    val startDateTime: Long,
    val startTime: String
) {
    /**
     * This is set once at construction, and only an id equal to exactly "NOW" makes it true.
     */
    val isNow: Boolean = id == "NOW"

    fun toMoney(currency: MoneyFormatter): Money {
        // Money is built from price, not originalPrice, after intCentsToDecimal converts it.
        return Money(price.intCentsToDecimal(), currency)
    }
}
