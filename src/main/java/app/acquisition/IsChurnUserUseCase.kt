/*
 * Decides whether the user has churned by comparing the last order date against a threshold built
 * from the clock. A remote config flag chooses whether that date comes from the user data
 * attributes provider or the order attributes source.
 */
package app.acquisition

import app.common.orFalse
import app.ui.Clock2
import app.userdata3.UserOrderAttributesSource
import promotions.config.PromotionsConfig
import app.userdata.attributes.UserDataAttributesInfoProvider
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Date

class IsChurnUserUseCase(
    private val orderAttributesRepository: UserOrderAttributesSource,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesInfoProvider: UserDataAttributesInfoProvider,
    private val dateProvider: Clock2,
) : IsChurnUser {

    private suspend fun getLastOrderDate(): Date? {
        return if (acquisitionRemoteConfigService.isAdtechUserProfileEnabled()) {
            userDataAttributesInfoProvider.lastOrderDate()
        } else {
            // A failed result is treated as no known order date.
            orderAttributesRepository.getUserOrderAttributes()
                .getOrNull()?.lastOrderDate
        }
    }

    // Last moment of the last day of the month two months before the current one
    private fun getChurnThresholdDate(): Date {
        val calendar = dateProvider.getNow()
        calendar.set(DAY_OF_MONTH, 1)
        // Setting day 1 first keeps a day such as 31 from landing in a shorter target month; e.g.
        // 15 May becomes 1 May, then 1 March, then 31 March 23:59:59, with milliseconds left as
        // read from the clock.
        calendar.set(MONTH, calendar.get(MONTH) - 2)
        calendar.set(DAY_OF_MONTH, calendar.getActualMaximum(DAY_OF_MONTH))
        calendar.set(HOUR_OF_DAY, calendar.getActualMaximum(HOUR_OF_DAY))
        calendar.set(MINUTE, calendar.getActualMaximum(MINUTE))
        calendar.set(SECOND, calendar.getActualMaximum(SECOND))
        return calendar.time
    }

    override suspend operator fun invoke(): Boolean {
        // Churned means a last order strictly before the threshold; no known order date gives
        // false.
        return getLastOrderDate()?.before(getChurnThresholdDate()).orFalse()
    }

}
