/*
 * Adds up the pending counts from the notification, voucher, chat and loyalty-card sources, plus
 * one for each of three visibility flags, into a single nav bar badge number. The sources are
 * awaited one after another in the order written. A phone validation flag can add one more, but
 * only when every other part sums to zero.
 */
package app.login.analytics

import app.chat.factory.UnreadChatsCounter
import app.factory.order.UnviewedNotificationCount
import app.loyalty2.LoyaltyCardsTotalUseCase
import app.subscription2.SuspendAction
import favorite.domain.FavoriteListAction
import favorite.domain.FavoriteListFetcher
import login.SuspendIntSource
import userprofile.usecase.ShowPhoneValidationBadgeUseCase
import voucher5.VoucherCounter

class GetTotalNavBarBadgeCounter(
    private val notViewedNotificationCounter: UnviewedNotificationCount,
    private val notViewedAvailableVouchersCounter: VoucherCounter,
    private val unreadChatCounter: UnreadChatsCounter,
    private val notViewedLoyaltyCardsQuantity: LoyaltyCardsTotalUseCase,
    private val showPhoneValidationBadge: ShowPhoneValidationBadgeUseCase,
    private val shouldShowProfileFavoriteBadge: FavoriteListFetcher,
    private val shouldShowFeedBadgeInProfileUseCase: FavoriteListAction,
    private val shouldShowClubInProfile: SuspendAction
) : SuspendIntSource {

    /**
     * Example: 0 notifications, 1 voucher, 2 chats, 0 cards and only the favorite flag visible
     * give 4, and the phone check is then skipped.
     */
    override suspend operator fun invoke(): Int {
        return notViewedNotificationCounter()
            .plus(notViewedAvailableVouchersCounter())
            .plus(unreadChatCounter())
            .plus(notViewedLoyaltyCardsQuantity())
            .plus(getFavoriteBadgeCount())
            .plus(getFeedBadgeCount())
            .plus(getClubBadgeCount())
            .let { totalCount ->
                // The phone validation badge only counts when nothing else is pending
                if (totalCount == 0) {
                    // The phone validation use case is invoked only here, so this branch yields 0
                    // or 1.
                    totalCount.plus(if (showPhoneValidationBadge()) 1 else 0)
                } else {
                    totalCount
                }
            }
    }

    private suspend fun getClubBadgeCount(): Int {
        return if (shouldShowClubInProfile.invoke().isVisible) 1 else 0
    }

    private suspend fun getFavoriteBadgeCount(): Int {
        return if (shouldShowProfileFavoriteBadge.invoke().isVisible) 1 else 0
    }
    private suspend fun getFeedBadgeCount(): Int {
        return if (shouldShowFeedBadgeInProfileUseCase.invoke().isVisible) 1 else 0
    }
}
