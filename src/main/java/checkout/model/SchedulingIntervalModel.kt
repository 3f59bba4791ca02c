/*
 * Describes one scheduling interval with string and Long times, load, availability and two integer
 * prices; toMoney builds a Money value.
 */
package checkout.model

import app.ui.intCentsToDecimal
import app.pricing.MoneyFormatter
import app.pricing.Money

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
     * Uses price, not originalPrice, converted by intCentsToDecimal.
     */
    fun toMoney(currency: MoneyFormatter) = Money(price.intCentsToDecimal(), currency)
}
