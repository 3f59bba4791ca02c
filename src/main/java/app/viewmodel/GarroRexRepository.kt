/*
 * Declares the repository's contract, which mixes two kinds of calls: blocking calls that read or
 * write locally kept values, and suspend remote calls for club offers, club joining, and
 * subscription fetch, cancel, address change and rebuy replacement. Each remote call returns a
 * Result2, and its error type depends on the call: ErrorModel for the offer fetch, CheckoutError
 * for joining, and SubscriptionError for all subscription calls. GarroRexRepositoryImpl fulfils it
 * by delegating to a local and a remote data source.
 */
package app.viewmodel

import app.address.Address2
import app.checkout.errors.CheckoutError
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import club.galtara.SubscriptionError
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import club.sylemex.ProfileModel
import errors.ErrorModel
import quavonor.account.UserAccount

interface GarroRexRepository {

    /**
     * In GarroRexRepositoryImpl this sets a per-user opened-at-least-once marker, which
     * isUserStored reads back.
     */
    fun storeUserId(userId: String)
    fun isUserStored(userId: String): Boolean
    /**
     * In GarroRexRepositoryImpl this returns the same stored expiring-subscription value as
     * getSubscriptionsJson.
     */
    fun getCachedAccessToken(): String?
    fun getCachedRefreshToken(): String?
    fun removeCachedId(id: String)

    /** The stored rebuy subscription id; empty when none is kept. */
    fun getName(): String

    // Club Marketplace
    suspend fun fetchClubGroup(clubId: String,
                               groupId: String,
                               params: Map<String, String>
    ): Result2<MarketplaceOffer, ErrorModel>

    /**
     * Only the payment method may be null. Unlike the other remote calls, failures come back as
     * CheckoutError.
     */
    suspend fun joinClub(clubDetails: MarketplaceOffer,
                         account: UserAccount,
                         address: Address2,
                         deviceId: String,
                         paymentMethod: PaymentMethodGroup?,
                         ifoodPaymentSecret: String,
                         securityParameters: Map<String, String>?,
                         additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError>


    // Subscriptions
    suspend fun fetchSubscription(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError>
    /**
     * Overwrites the stored expiring-subscription value with the argument, the same slot
     * saveExpiringSubscriptions writes.
     */
    fun clearExpiringSubscription(expiringSubscriptionIds: String)

    suspend fun cancelSubscription(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError>
    suspend fun updateSubscriptionAddress(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError>
    fun saveExpiringSubscriptions(expiringSubscriptionsJson: String)
    fun getSubscriptionsJson(): String?

    // Rebuy
    suspend fun replaceExpiringSubscriptions(expiringSubscriptionIds: List<String>,
                                             rebuySubscriptionId: String,
                                             address: Address2?
    ): Result2<ProfileModel, SubscriptionError>
}
