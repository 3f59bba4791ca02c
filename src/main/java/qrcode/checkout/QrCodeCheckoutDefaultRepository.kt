package qrcode.checkout

import app.checkout.pix.LegacyPixCheckoutRepository
import app.result.ApiResult
import app.result.AuthResult
import app.result.PaymentResult
import app.result2.Result2
import analytics.tracking3.BaseAnalyticsProvider
import brcode.checkout.model.CheckoutQrCodeContentInfoModel
import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutInvoiceModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.LegacyPixCheckoutPollingModel
import location.LocationProvider
import errors.ErrorModel
import address3.SessionRepository2
import ey.AppInfoProvider
import util.numeric.toDoubleOrZero
import wallet.api.WalletApi

class QrCodeCheckoutDefaultRepository(
    private val remoteDataSource: LegacyPixCheckoutRepository,
    private val sessionRepository: SessionRepository2,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appInfoProvider: AppInfoProvider,
    private val locationProvider: LocationProvider
) : WalletApi {

    /**
     * Account, session state, device id, app data and location are read fresh on each call, so the
     * result reflects the current session.
     */
    override suspend fun getCurrentCustomerInfo(): CustomerInfoModel {
        val customer = sessionRepository.getAccount()
        val location = locationProvider.getLocation()

        return CustomerInfoModel(
            name = customer.name,
            document = customer.document,
            platform = appInfoProvider.getPlatform(),
            appVersion = appInfoProvider.appVersion,
            hasActiveSession = sessionRepository.hasActiveSession(),
            deviceId = fasterAnalyticsProvider.deviceIdentifier,
            latitude = location?.latitude.toDoubleOrZero(),
            longitude = location?.longitude.toDoubleOrZero()
        )
    }

    /**
     * Every remote call below is passed straight to remoteDataSource, so its results and errors
     * reach the caller unchanged.
     */
    override suspend fun checkoutLegacyPix(
        legacyPixCheckoutParameters: LegacyPixCheckoutParametersModel,
        customerInfo: CustomerInfoModel
    ): Result2<LegacyPixCheckoutInvoiceModel, ApiResult> {
        return remoteDataSource.submitLegacyPixCheckout(legacyPixCheckoutParameters, customerInfo)
    }

    override suspend fun fetchWalletByUuid(uuid: String): Result2<CheckoutQrCodeContentInfoModel, ErrorModel> {
        return remoteDataSource.fetchMerchantDetails(uuid)
    }

    /**
     * Each call polls once for the given order; repeating until a final status is left to the
     * caller.
     */
    override suspend fun executeLegacyPixCheckoutPolling(orderId: String): Result2<LegacyPixCheckoutPollingModel, PaymentResult> {
        return remoteDataSource.executeLegacyPixCheckoutPolling(orderId)
    }

    override suspend fun getEvveDexWalletBalance(): Result2<Long, AuthResult> {
        return remoteDataSource.getEvveDexWalletBalance()
    }

}
