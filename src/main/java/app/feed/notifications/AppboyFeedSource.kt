/*
 * Bridges the Appboy feed to FeedNotificationGateway. fetchNotifications suspends until the SDK
 * delivers a FeedUpdatedEvent. It then keeps only NEWS-category cards, maps them through
 * feedCardMapper and logs the feed as displayed. The other gateway methods read and write
 * CardStatePreferences directly: read card ids, viewed card ids and the not-viewed counter.
 */
package app.feed.notifications

import app.wallet.di2.FeedCardMapper
import com.appboy.IAppboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import feed.notification.FeedNotification
import prefs.CardStatePreferences
import java.util.EnumSet
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppboyFeedSource constructor(
        private val appBoy: IAppboy,
        private val feedNotificationStore: CardStatePreferences,
        private val feedCardMapper: FeedCardMapper
) : FeedNotificationGateway {

    private var feedUpdatedSubscriber: IEventSubscriber<FeedUpdatedEvent>? = null
    /**
     * The single category mapFeedCards keeps; cards outside this set never reach feedCardMapper.
     */
    private val categories = EnumSet.of(CardCategory.NEWS)

    /**
     * Preserves the event's card order; an event with no NEWS cards yields an empty list, not an
     * error.
     */
    private fun mapFeedCards(feedEvent: FeedUpdatedEvent): List<FeedNotification> {
        val result = mutableListOf<FeedNotification>()

        feedEvent.feedCards.forEach { card ->
            if (card.isInCategorySet(categories)) {
                result.add(feedCardMapper.mapFrom(card))
            }
        }

        return result
    }

    /**
     * Subscribing comes before requestFeedRefresh so the update that the refresh produces has a
     * listener waiting; the coroutine stays suspended until trigger calls resume.
     */
    override suspend fun fetchNotifications(): List<FeedNotification> = suspendCoroutine { continuation ->

        // Each request keeps its own subscriber, which removes itself once it has fired

        feedUpdatedSubscriber = object : IEventSubscriber<FeedUpdatedEvent> {

            override fun trigger(event: FeedUpdatedEvent) {

                val notifications = mapFeedCards(event)
                appBoy.logFeedDisplayed()
                // Unsubscribing before resume means a later feed update cannot reach this
                // subscriber and resume the same continuation twice.
                appBoy.removeSingleSubscription(this, FeedUpdatedEvent::class.java)
                continuation.resume(notifications)
            }
        }

        appBoy.subscribeToFeedUpdates(feedUpdatedSubscriber)
        appBoy.requestFeedRefresh()
    }

    override fun getNotificationCount(): Int = feedNotificationStore.getNotViewedCardsCounter()

    override fun dismissNotification(notificationId: String) {
        feedNotificationStore.addReadCard(notificationId)
    }

    override fun setBadgeCount(count: Int) {
        feedNotificationStore.setNotViewedCardsCounter(count)
    }

    override fun saveNotifications(notifications: List<FeedNotification>) {
        // Notifications whose id is null are dropped, so the stored list can be shorter than the
        // input.
        feedNotificationStore.setViewedCards(notifications.mapNotNull { it.id })
    }
}
