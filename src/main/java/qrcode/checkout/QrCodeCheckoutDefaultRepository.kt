/*
 * Implements WalletApi by assembling customer details from the session, app info, analytics and
 * location providers, and by handing checkout, merchant lookup, polling and balance requests to
 * LegacyPixCheckoutRepository. No mutable state is held; every call reads its injected
 * dependencies. The CustomerInfoModel that getCustomerInfo builds is the same type
 * checkoutLegacyPix takes with its parameters, so callers can fetch it first and pass it on.
 */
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
import app.session7.SessionStore
import appinfo.AppInfoProvider
import util.numeric.toDoubleOrZero
import wallet.api.WalletApi

class QrCodeCheckoutDefaultRepository(
    private val remoteDataSource: LegacyPixCheckoutRepository,
    private val sessionRepository: SessionStore,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appInfoProvider: AppInfoProvider,
    private val locationProvider: LocationProvider
) : WalletApi {

    /**
     * Account, test flag, device id, app data and location are read fresh on each call, so the
     * result reflects the current session.
     */
    override suspend fun getCustomerInfo(): CustomerInfoModel {
        val customer = sessionRepository.getAccountValue()
        val location = locationProvider.lastLocation

        return CustomerInfoModel(
            name = customer.name,
            document = customer.document,
            platform = appInfoProvider.platform(),
            appVersion = appInfoProvider.appVersion,
            isTestEnabled = sessionRepository.isTestEnabled(),
            fasterDeviceId = fasterAnalyticsProvider.getDeviceIdentifier(),
            lastLocationLatitude = location?.latitude.toDoubleOrZero(),
            lastLocationLongitude = location?.longitude.toDoubleOrZero()
        )
    }

    override suspend fun checkoutLegacyPix(
        legacyPixCheckoutParameters: LegacyPixCheckoutParametersModel,
        customerInfo: CustomerInfoModel
    ): Result2<LegacyPixCheckoutInvoiceModel, ApiResult> {
        // Parameters and customer info go to the remote source unchanged, and its invoice or
        // ApiResult failure is returned without mapping.
        return remoteDataSource.submitLegacyPixCheckout(legacyPixCheckoutParameters, customerInfo)
    }

    /**
     * The uuid is forwarded as given, and merchant details or an ErrorModel come back untouched.
     */
    override suspend fun fetchWalletByUuid(uuid: String): Result2<CheckoutQrCodeContentInfoModel, ErrorModel> {
        return remoteDataSource.fetchMerchantDetails(uuid)
    }

    /**
     * Each call makes one polling request for the order; any repeating until the payment settles
     * happens outside this class.
     */
    override suspend fun executeLegacyPixCheckoutPolling(orderId: String): Result2<LegacyPixCheckoutPollingModel, PaymentResult> {
        return remoteDataSource.executeLegacyPixCheckoutPolling(orderId)
    }

    /**
     * The balance comes back as a Long on success, or as an AuthResult failure, exactly as the
     * remote source reports it.
     */
    override suspend fun getEvveDexWalletBalance(): Result2<Long, AuthResult> {
        return remoteDataSource.getEvveDexWalletBalance()
    }

}
