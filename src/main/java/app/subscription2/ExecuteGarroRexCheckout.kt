/*
 * Collects what a club purchase needs (a refreshed account address, the user account, a voucher
 * token and 3-D Secure data) and passes it to the repository's joinClub. Failures from the address
 * update and the account load become nulls. If either is missing, no purchase is attempted and an
 * InvalidFieldsError naming the missing fields is returned instead.
 */
package app.subscription2

import account.actions.AccountSnapshotLoader
import app.checkout.errors.CheckoutError
import app.viewmodel.GarroRexRepository
import club.sylemex.ClubPurchaseModel
import club.sylemex.MarketplaceOffer
import app.payment.model.PaymentMethodGroup
import app.session7.SessionPrefs
import app.result2.Result2
import address3.SessionRepository2
import checkout.threeds.ThreeDsAdditionalDataProvider

class ExecuteGarroRexCheckout(
    private val getUserAccount: AccountSnapshotLoader,
    private val sessionRepository: SessionRepository2,
    private val garroRexRepository: GarroRexRepository,
    private val sessionPrefs: SessionPrefs,
    private val threeDsService: ThreeDsAdditionalDataProvider
) : ClubCheckoutUseCase {

    override suspend fun execute(
        clubDetails: MarketplaceOffer,
        deviceId: String,
        paymentMethod: PaymentMethodGroup?,
        securityParameters: Map<String, String>?,
        additionalData: Map<String, String>
    ): Result2<ClubPurchaseModel, CheckoutError> {
        // The voucher token and 3-D Secure data below are read even when this address or the
        // account turns out to be missing.
        val address = sessionRepository.updateAccountAddress().getOrNull()
        val userAccount = getUserAccount().getOrNull()
        // The voucher token is keyed by the current account uuid, read separately from the suspend
        // address lookup above.
        val voucherToken = sessionPrefs.getVoucherClientToken(sessionRepository.getCurrentAccount()?.uuid.orEmpty())
        // This data is merged into additionalData with +, so on a key clash its value replaces the
        // caller's.
        val threeDsData = threeDsService.getThreeDsAdditionalData()

        return if (address != null && userAccount != null) {
            garroRexRepository.joinClub(
                clubDetails,
                userAccount,
                address,
                deviceId,
                paymentMethod,
                voucherToken,
                securityParameters,
                additionalData + threeDsData
            )
        } else {
            // Field names are added in a fixed order, so when both are missing the list is
            // [address, userAccount].
            Result2.Failure(
                CheckoutError.InvalidFieldsError(
                    mutableListOf<String>().apply {
                        if (address == null) add("address")
                        if (userAccount == null) add("userAccount")
                    }
                )
            )
        }
    }
}
