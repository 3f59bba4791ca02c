/*
 * Keeps a local copy of the NEWS-category cards from the Appboy news feed and records which of
 * them have been read. subscribeToFeedUpdates registers a subscriber that acts on one feed update:
 * it rebuilds the card list under a lock on newsFeedCards, posts the count to cardCount, and then
 * unsubscribes itself. setCardsAsRead reads that same list under the same lock and merges the IDs
 * of read cards into the IDs kept in shared preferences.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.me.data.FeedNotificationSharedPreferences
import com.appboy.IAppboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import java.util.EnumSet
import javax.inject.Inject

/**
 * View model for [FeedNotificationFragment]
 * @property feedNotificationSharedPreferences to read and store read card
 * IDs.
 */
open class FeedNotificationViewModel @Inject constructor(
    private val feedNotificationSharedPreferences: FeedNotificationSharedPreferences,
    private val appBoy: IAppboy
) : ViewModel() {

    /**
     * Held so that a later subscribe call, or the subscriber itself, can remove it from Appboy.
     */
    private var feedUpdatedSubscriber: IEventSubscriber<FeedUpdatedEvent>? = null

    private val cardsReadState = HashMap<String, Boolean>()
    private val newsFeedCards = mutableListOf<Card>()

    val cardCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Loops through all [Card] in [newsFeedCards] and retrieves the
     * IDs of the read ones.
     * Read card IDs not yet stored are added to
     * [feedNotificationSharedPreferences].
     */
    fun setCardsAsRead() {
        // Despite its name, this list gathers the IDs of cards that are already read.
        val newUnreadIds = mutableListOf<String>()
        val sharedUnreadIds = feedNotificationSharedPreferences.readCards()
        synchronized(newsFeedCards) {
            newsFeedCards.forEach { card ->
                if (card.isRead) {
                    newUnreadIds.add(card.id)
                }
            }
        }
        // Only IDs not already stored are added, so no ID is added twice; for example, stored {a}
        // plus read cards a and b gives {a, b}.
        newUnreadIds.asSequence()
            .filterNot { sharedUnreadIds.contains(it) }
            .forEach { sharedUnreadIds.add(it) }
        feedNotificationSharedPreferences.updateReadCards(sharedUnreadIds)
    }

    /**
     * Used to filter and only get cards of type [com.appboy.enums.CardCategory.NEWS]
     */
    fun getCardCategories(): EnumSet<CardCategory> {
        return EnumSet.of(CardCategory.NEWS)
    }

    /**
     * Subscribe to update events for the feed.
     */
    fun subscribeToFeedUpdates() {
        // Drops any earlier subscriber first, so repeated calls leave only one subscriber
        // registered.
        appBoy.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent::class.java)
        feedUpdatedSubscriber =
            object : IEventSubscriber<FeedUpdatedEvent> {
                override fun trigger(event: FeedUpdatedEvent?) {
                    // The list is cleared and rebuilt under the lock, so setCardsAsRead never
                    // walks it during a partial update.
                    if (null != event) synchronized(newsFeedCards) {
                        cardsReadState.clear()
                        newsFeedCards.clear()
                        event.feedCards.forEach { card ->

                            // Filter by category
                            if (card.isInCategorySet(getCardCategories())) {
                                cardsReadState[card.id] = card.isRead
                                newsFeedCards.add(card)
                            }
                        }
                    }
                    // postValue is used because the callback may not run on the main thread; the
                    // size is posted even when the event is null.
                    cardCount.postValue(newsFeedCards.size)
                    // The subscriber unsubscribes after its first update, so each later refresh
                    // needs another call to subscribeToFeedUpdates.
                    appBoy.removeSingleSubscription(
                        feedUpdatedSubscriber,
                        FeedUpdatedEvent::class.java
                    )
                }
            }
        appBoy.subscribeToFeedUpdates(feedUpdatedSubscriber)
    }
}
