/*
 * Decides whether the user's last order falls within the remote-configured number of
 * returning-user days. The last order date comes from one of two sources, chosen by the adtech
 * profile flag. When no date is found, the result is left to orTrue.
 */
package app.acquisition

import app.common.orTrue
import app.date.diffInCalendarDays
import app.date.toCalendar
import app.result2.ifSuccess
import app.ui.Clock2
import app.userdata.attributes.UserDataAttributesInfoProvider
import app.userdata3.UserOrderAttributesSource
import promotions.config.PromotionsConfig
import java.util.Calendar
import java.util.Date

/**
 * Checks if the user has purchased recently. This information is obtained looking the userData attributes.
 */
class HasPurchasedRecentlyUseCaseImpl(
    private val orderAttributesRepository: UserOrderAttributesSource,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val userDataAttributesInfoProvider: UserDataAttributesInfoProvider,
    private val dateProvider: Clock2
) : HasPurchasedRecentlyUseCase {

    /**
     * @return last valid order date otherwise null
     */
    private suspend fun getLastOrderDate(): Date? {
        var lastOrderDate: Date? = null
        // With the flag on, only the attribute provider is used, even if it returns null. The
        // order attributes source is not consulted.
        if (acquisitionRemoteConfigService.isAdtechUserProfileEnabled()) {
            lastOrderDate = userDataAttributesInfoProvider.lastOrderDate()
            return lastOrderDate
        }
        // A failed result leaves lastOrderDate null, so invoke cannot tell a failure from an
        // absent date.
        orderAttributesRepository.getUserOrderAttributes()
            .ifSuccess { lastOrderDate = it.lastOrderDate }
        return lastOrderDate
    }

    /**
     * The comparison is inclusive: a calendar-day difference equal to the configured days still
     * counts as recent.
     */
    private fun isPurchasedRecently(lastOrderDate: Calendar): Boolean =
        lastOrderDate.diffInCalendarDays(dateProvider.getNow()) <= getRecentPurchaseDays()

    private fun getRecentPurchaseDays() = acquisitionRemoteConfigService.getReturningUserDays()

    override suspend fun invoke(): Boolean {
        return getLastOrderDate()?.let { isPurchasedRecently(it.toCalendar()) }.orTrue()
    }
}
