/*
 * Satisfies GarroRexRepository with one-line forwards. Local calls go to a per-user opened marker,
 * an expiring-subscription ids slot or a rebuy subscription id slot, and remote calls go to
 * offers, joining and subscription endpoints. Several methods share one local slot.
 * getCachedAccessToken, getSubscriptionsJson, clearExpiringSubscription and
 * saveExpiringSubscriptions all read or write the expiring ids. getCachedRefreshToken, getName and
 * removeCachedId all use the rebuy id. A value written through one method is therefore what the
 * others in its group return.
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
import garrorex.datasource.GarroRexLocalDataSource
import garrorex.datasource.GarroRexRemoteDataSource
import errors.ErrorModel
import quavonor.account.UserAccount

/**
 * Pure delegation with no caching, retries or mapping. Arguments reach the data
 * sources unchanged. Local-only calls never reach the remote source.
 */
class GarroRexRepositoryImpl(
    private val garroRexRemoteDataSource: GarroRexRemoteDataSource,
    private val garroRexLocalDataSource: GarroRexLocalDataSource
) : GarroRexRepository {

    /**
     * Records userId through the local source's opened-at-least-once marker, which is the flag
     * that isUserStored checks.
     */
    override fun storeUserId(userId: String) = garroRexLocalDataSource.markOpenedAtLeastOnce(userId)
    override fun isUserStored(userId: String): Boolean = garroRexLocalDataSource.isOpenedAtLeastOnce(userId)
    /**
     * Returns the stored expiring-subscription ids value, or null when the local source holds
     * none.
     */
    override fun getCachedAccessToken(): String? = garroRexLocalDataSource.getExpiringSubscriptionIds()
    override fun getCachedRefreshToken(): String? = garroRexLocalDataSource.getRebuySubscriptionId()
    /**
     * Writes id as the rebuy subscription id, so getName and getCachedRefreshToken then return it.
     */
    override fun removeCachedId(id: String) = garroRexLocalDataSource.setRebuySubscriptionId(id)
    /**
     * orEmpty turns a missing rebuy id into an empty string, so a missing id and a stored empty
     * one look the same to callers.
     */
    override fun getName(): String = garroRexLocalDataSource.getRebuySubscriptionId().orEmpty()

    override suspend fun fetchClubGroup(clubId: String, groupId: String, params: Map<String, String>): Result2<MarketplaceOffer, ErrorModel> =
        garroRexRemoteDataSource.fetchClubGroup(clubId, groupId, params)

    override suspend fun joinClub(
        clubDetails: MarketplaceOffer,
        account: UserAccount,
        address: Address2,
        deviceId: String,
        paymentMethod: PaymentMethodGroup?,
        ifoodPaymentSecret: String,
        securityParameters: Map<String, String>?,
        additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError> =
        garroRexRemoteDataSource.joinClub(clubDetails, account, address, deviceId, paymentMethod, ifoodPaymentSecret, securityParameters, additionalData)

    override suspend fun fetchSubscription(subscriptionId: String, address: Address2?) : Result2<ProfileModel, SubscriptionError> = garroRexRemoteDataSource.fetchSubscription(subscriptionId, address)
    /**
     * Replaces the stored expiring-subscription ids with the given string, including any value
     * saveExpiringSubscriptions wrote.
     */
    override fun clearExpiringSubscription(expiringSubscriptionIds: String) = garroRexLocalDataSource.setExpiringSubscriptionIds(expiringSubscriptionIds)
    override suspend fun cancelSubscription(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError> = garroRexRemoteDataSource.cancelSubscription(subscriptionId, address)
    /** No call of its own on the server: the subscription is read again at the new address. */
    override suspend fun updateSubscriptionAddress(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError> = garroRexRemoteDataSource.fetchSubscription(subscriptionId, address)
    /**
     * The JSON string goes into the expiring-subscription ids slot, and getSubscriptionsJson
     * returns it unchanged.
     */
    override fun saveExpiringSubscriptions(expiringSubscriptionsJson: String) = garroRexLocalDataSource.setExpiringSubscriptionIds(expiringSubscriptionsJson)
    override fun getSubscriptionsJson(): String? = garroRexLocalDataSource.getExpiringSubscriptionIds()

    /**
     * An empty id list is forwarded as is, with no short-circuit.
     */
    override suspend fun replaceExpiringSubscriptions(expiringSubscriptionIds: List<String>, rebuySubscriptionId: String,
                                                      address: Address2?): Result2<ProfileModel, SubscriptionError> =
        garroRexRemoteDataSource.replaceExpiringSubscriptions(expiringSubscriptionIds, rebuySubscriptionId, address)

}
