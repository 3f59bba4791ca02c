package garrorex.datasource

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

/**
 * Club calls that go to the server: offer details, checkout and the subscription profile.
 */
interface GarroRexRemoteDataSource {

    suspend fun fetchClubGroup(
        clubId: String,
        groupId: String,
        params: Map<String, String>
    ): Result2<MarketplaceOffer, ErrorModel>

    suspend fun joinClub(
        clubDetails: MarketplaceOffer,
        account: UserAccount,
        address: Address2,
        deviceId: String,
        paymentMethod: PaymentMethodGroup?,
        ifoodPaymentSecret: String,
        securityParameters: Map<String, String>?,
        additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError>

    suspend fun fetchSubscription(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError>

    suspend fun cancelSubscription(subscriptionId: String, address: Address2?): Result2<ProfileModel, SubscriptionError>

    suspend fun replaceExpiringSubscriptions(
        expiringSubscriptionIds: List<String>,
        rebuySubscriptionId: String,
        address: Address2?
    ): Result2<ProfileModel, SubscriptionError>
}
