/*
 * Builds the voucher list from Appboy feed cards, tagging each card by whether it applies to the
 * restaurant in the bag and whether it has expired. subscribeToFeedUpdates registers a one-shot
 * subscriber and then requests a feed refresh. When the feed update arrives, the subscriber parses
 * the card extras into Voucher objects and posts the list and its counts to the LiveData fields.
 * After that it unsubscribes. The lookup methods read the last posted list, so they return null
 * until a feed update has been handled.
 */
package br.com.miretec.checkout.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.core.resource.Status
import br.com.miretec.database.model.OrderModel
import br.com.miretec.toolkit.utils.DateUtils
import com.appboy.Appboy
import com.appboy.enums.CardCategory
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.TextAnnouncementCard
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import javax.inject.Inject

class AppVoucherBusiness @Inject constructor(bag: Bag) : VoucherBusiness {

    companion object {
        private const val KEY_VOUCHER_CODE = "voucher"
        private const val KEY_EXPIRE_DATE = "expire_date"
        private const val KEY_GROUPS = "groups"
        private const val KEY_RESTAURANTS = "restaurants"
        private const val KEY_PAYMENT_TYPES = "payment_types"
        private const val KEY_MAIN_RULE = "main_rule"
        private const val KEY_MINIMUM_ORDER = "minimum_order"
    }

    /**
     * Held so that a later call can remove the earlier subscriber before it registers a new one.
     * The trigger also removes it after the first event.
     */
    private var feedUpdatedSubscriber: IEventSubscriber<FeedUpdatedEvent>? = null

    /**
     * Read once per feed event, not observed. A null order or restaurant makes every voucher
     * available.
     */
    private val order: LiveData<OrderModel> = bag.sensibleOrderLiveData

    private fun getCardCategories(): EnumSet<CardCategory> {
        return EnumSet.of(CardCategory.ADVERTISING)
    }

    /**
     * Returns null when the text does not parse, and the card filter drops such cards.
     * SimpleDateFormat is lenient by default, so "32/01/2020" is read as 1 February.
     */
    private fun getDateFromCard(expireDate: String): Date? {
        try {
            return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(expireDate)
        } catch (e: ParseException) {
            // invalid format
        }
        return null
    }

    override val vouchers: MutableLiveData<List<Voucher>> = MutableLiveData()

    override val vouchersValidCount: MutableLiveData<Int> = MutableLiveData()

    override val vouchersValidForCheckoutCount: MutableLiveData<Int> = MutableLiveData()

    override val nonExpiredVouchers: MutableLiveData<List<Voucher>> = MutableLiveData()

    override fun subscribeToFeedUpdates(appboyInstance: Appboy) {

        // Keeps a single subscriber registered when this method is called more than once.
        appboyInstance.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent::class.java)
        feedUpdatedSubscriber = object : IEventSubscriber<FeedUpdatedEvent> {
            override fun trigger(event: FeedUpdatedEvent?) {

                val unsortedVouchers = mutableListOf<Voucher>()

                // Snapshot of the bag at the moment the feed arrives.
                val sensibleOrder = order.value
                val currentRestaurant = sensibleOrder?.restaurantEntity

                event?.let {
                    // Only ADVERTISING cards with a parseable expire_date pass the filter, so the
                    // !! below cannot fail. The list is sorted by expiry here, and the later
                    // grouping keeps that order.
                    unsortedVouchers.addAll(it.feedCards
                            .asSequence()
                            .filter { card ->
                                card.extras.containsKey(KEY_EXPIRE_DATE)
                                        && card.isInCategorySet(getCardCategories())
                                        && getDateFromCard(card.extras.getValue(KEY_EXPIRE_DATE)) != null
                            }
                            .mapNotNull { card ->
                                val voucherCode = if (card.extras.containsKey(KEY_VOUCHER_CODE)) card.extras.getValue(KEY_VOUCHER_CODE) else ""
                                // Values are split on commas without trimming, so "3, 7" yields "
                                // 7", which never matches an id. An empty value yields [""], which
                                // is not empty and so restricts the voucher.
                                val groups = if (card.extras.containsKey(KEY_GROUPS)) card.extras.getValue(KEY_GROUPS).split(",") else listOf()
                                val restaurants = if (card.extras.containsKey(KEY_RESTAURANTS))card.extras.getValue(KEY_RESTAURANTS).split(",") else listOf()
                                val paymentTypes = if (card.extras.containsKey(KEY_PAYMENT_TYPES)) card.extras.getValue(KEY_PAYMENT_TYPES).split(",") else listOf()
                                val mainRule = if (card.extras.containsKey(KEY_MAIN_RULE)) card.extras.getValue(KEY_MAIN_RULE) else ""
                                // A missing minimum means "0". A non-numeric value drops
                                // the card.
                                val minimumOrder = if (card.extras.containsKey(KEY_MINIMUM_ORDER)) card.extras.getValue(KEY_MINIMUM_ORDER) else "0"

                                // A voucher with no groups and no restaurants applies everywhere.
                                // Otherwise it needs the restaurant's groupId or id as a string,
                                // e.g. groups ["7"] matches a restaurant with groupId 7.
                                val isVoucherAvailable = (groups.isEmpty() && restaurants.isEmpty()) ||
                                        currentRestaurant == null ||
                                        groups.contains(currentRestaurant.groupId.toString()) ||
                                        restaurants.contains(currentRestaurant.id.toString())

                                val date = getDateFromCard(card.extras.getValue(KEY_EXPIRE_DATE))!!
                                val isExpired = DateUtils.isDateExpired(date)

                                // The filter checks only the category. A card of another type
                                // is dropped here.
                                val card = card as? TextAnnouncementCard ?: return@mapNotNull null

                                Voucher(card.title, card.description, date, voucherCode, mainRule, Status.SUCCESS,
                                        groups,
                                        restaurants,
                                        minimumOrder.toBigDecimalOrNull() ?: return@mapNotNull null,
                                        paymentTypes,
                                        isVoucherAvailable,
                                        isExpired,
                                        card)
                            }
                            .sortedBy { it.expireDate.time }
                            .toList())

                    // Sort the Vouchers by Availability
                    vouchers.postValue(getSortedVouchersList(unsortedVouchers))

                    // Get the valid Vouchers count (not expired)
                    val validVouchers = unsortedVouchers.count { !DateUtils.isDateExpired(it.expireDate) }

                    // Get the valid Vouchers for checkout = available + not expired
                    val validCheckoutVouchers = unsortedVouchers
                            .asSequence()
                            .filter { !it.isExpired && it.isVoucherAvailable }
                            .count()

                    // The valid count includes vouchers for other restaurants. The checkout count
                    // needs both not expired and available.
                    vouchersValidCount.postValue(validVouchers)
                    vouchersValidForCheckoutCount.postValue(validCheckoutVouchers)
                    // Posts only available, non-expired vouchers.
                    nonExpiredVouchers.postValue(getUsableVouchersList(unsortedVouchers))
                }

                // Runs even when the event is null, so each subscribeToFeedUpdates call handles at
                // most one feed update.
                appboyInstance.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent::class.java)
                appboyInstance.logFeedDisplayed()
            }
        }

        // Subscribing before the refresh request means the resulting update cannot be missed.
        appboyInstance.subscribeToFeedUpdates(feedUpdatedSubscriber)
        appboyInstance.requestFeedRefresh()
    }

    /**
     * These three filters split the list into disjoint groups that together cover every voucher:
     * usable, not expired but unavailable, and expired.
     */
    private fun getUsableVouchersList(vouchers: List<Voucher>) : List<Voucher> = vouchers.filter { it.isVoucherAvailable && !it.isExpired }
    private fun getUnnavailableVouchersList(vouchers: List<Voucher>) : List<Voucher> = vouchers.filter { !it.isVoucherAvailable && !it.isExpired }
    private fun getExpiredVouchersList(vouchers: List<Voucher>) : List<Voucher> = vouchers.filter { it.isExpired }

    /**
     * Usable vouchers come first, then unavailable ones, then expired ones. filter keeps the input
     * order, so each group stays sorted by expiry date.
     */
    private fun getSortedVouchersList(unsortedVouchers: List<Voucher>): List<Voucher> {
        val vouchers = mutableListOf<Voucher>()
        vouchers.addAll(getUsableVouchersList(unsortedVouchers))
        vouchers.addAll(getUnnavailableVouchersList(unsortedVouchers))
        vouchers.addAll(getExpiredVouchersList(unsortedVouchers))

        return vouchers
    }

    /**
     * Reads the last value set through postValue, which may not yet reflect an update posted
     * moments ago. With duplicate codes, the first in sorted order wins, so a usable voucher is
     * preferred.
     */
    override fun getVoucherByCode(voucherCode: String?): Voucher? {
        return vouchers.value?.firstOrNull { it.voucherCode == voucherCode }
    }

    /**
     * Null when no voucher with that code has been loaded.
     */
    override fun getVoucherTitleByCode(voucherCode: String?): String? {
        val voucher = getVoucherByCode(voucherCode)
        return voucher?.title
    }
}
