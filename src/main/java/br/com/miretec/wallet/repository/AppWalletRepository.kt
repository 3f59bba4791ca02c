/*
 * Implements WalletRepository by combining the wallet web service, the order and wallet DAOs, the
 * payment gateway repository, and device and location data. The list calls subclass
 * NetworkBoundResource, and their request-success hook replaces the cached rows. The one-shot
 * calls return a MediatorLiveData that starts in loading and later gets success or error from a
 * networkIO task. A restaurant payment runs in a fixed order: get a fingerprint, add the gateway
 * to the chosen payment, merge the parameters, and then, on the network executor, collect device
 * data, build the request body and post the result.
 */
package br.com.miretec.wallet.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.location.LocationSensor
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Resource.Companion.error
import br.com.miretec.core.resource.Resource.Companion.loading
import br.com.miretec.core.resource.Resource.Companion.success
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.entity.order.toOrderPaymentOptionEntity
import br.com.miretec.database.entity.order.toOrderPaymentTypeEntity
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.wallet.toWalletTransactionEntity
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.database.model.WalletTransactionModel
import br.com.miretec.payment.repository.PaymentGatewayRepository
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.wallet.data.WalletDao
import br.com.miretec.webservice.response.order.OrderTrackingResponse
import br.com.miretec.webservice.response.payment.PaymentTypeResponse
import br.com.miretec.webservice.response.wallet.CreditCardToWalletPurchase
import br.com.miretec.webservice.response.wallet.WalletDeviceData
import br.com.miretec.webservice.response.wallet.WalletMoneyResponse
import br.com.miretec.webservice.response.wallet.WalletPaymentResponse
import br.com.miretec.webservice.response.wallet.WalletRequestBody
import br.com.miretec.webservice.response.wallet.WalletTransactionResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.wallet.WalletService
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * All collaborators come in through the injected constructor; the only state kept is the constants
 * in the companion object.
 */
class AppWalletRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val walletDao: WalletDao,
    private val walletService: WalletService,
    private val orderDao: OrderDao,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val locationSensor: LocationSensor,
    private val fasterAnalyticsProvider: FasterAnalyticsProvider
) : WalletRepository {

    override fun getTransactions(): LiveData<Resource<List<WalletTransactionModel>>> {
        return object : NetworkBoundResource<List<WalletTransactionResponse>, List<WalletTransactionModel>>(appExecutors) {
            override fun loadFromDb(): LiveData<List<WalletTransactionModel>> = walletDao.getTransactions()

            override fun doRequest(): WebServiceResponse<List<WalletTransactionResponse>> = walletService.getTransactions()

            override fun onRequestSuccess(
                response: List<WalletTransactionResponse>,
                data: List<WalletTransactionModel>?
            ) {
                // Deleting before saving makes the database hold exactly the last server list, so
                // transactions dropped on the server vanish locally too.
                walletDao.deleteTransactions()
                walletDao.saveTransactions(response.map { it.toWalletTransactionEntity() })
            }
        }.asLiveData()
    }

    /**
     * The value is set straight to loading before the network task starts, so observers never see
     * an empty value.
     */
    override fun getMoney(qrCode: String): LiveData<Resource<WalletMoneyResponse>> {
        val liveData = MediatorLiveData<Resource<WalletMoneyResponse>>()
        liveData.value = loading()
        appExecutors.networkIO {
            val response = walletService.getMoney(qrCode)
            // A successful response whose data is null still ends as error, carrying the response
            // message.
            if (response.isSuccessful && response.data != null) {
                liveData.postValue(success(response.data))
            } else {
                liveData.postValue(error(response.message))
            }
        }
        return liveData
    }

    override fun getAvailablePayments(restaurantUuid: String, loadFromNetwork: Boolean): LiveData<Resource<List<OrderPaymentModel>>> {
        return object : NetworkBoundResource<List<PaymentTypeResponse>, List<OrderPaymentModel>>(appExecutors) {
            /**
             * The caller's flag alone decides whether to hit the network; the cached data is not
             * inspected.
             */
            override fun shouldFetchFromNetwork(data: List<OrderPaymentModel>?):  Boolean = loadFromNetwork

            override fun loadFromDb(): LiveData<List<OrderPaymentModel>> = orderDao.getOrderPayments()

            override fun doRequest(): WebServiceResponse<List<PaymentTypeResponse>> = walletService.getAvailablePayments(restaurantUuid)

            /**
             * Rows for the same code are merged into one payment type. For example, [A(code X,
             * options [o1]), B(code X, options [o2]), C(code Y, options null)] becomes [A with
             * [o1, o2], C with []]. Apart from the options, the merged entry keeps the fields of
             * the first response in its group, and groupBy keeps first-seen order.
             */
            override fun onRequestSuccess(response: List<PaymentTypeResponse>, data: List<OrderPaymentModel>?) {
                orderDao.deleteOrderPayments()
                response.groupBy(PaymentTypeResponse::code).map {
                    it.value[0].copy(paymentOptions = it.value.flatMap {
                        it.paymentOptions ?: listOf()
                    })
                }.forEach { paymentTypeResponse ->
                    val orderPayment = orderDao.saveOrderPaymentType(paymentTypeResponse.toOrderPaymentTypeEntity())
                    // Options are linked to the value returned when their type is saved, so each
                    // type must be stored before its options.
                    orderDao.saveOrderPaymentOptions(
                        paymentTypeResponse.paymentOptions?.map {
                            it.toOrderPaymentOptionEntity(orderPayment)
                        } ?: listOf()
                    )
                }
            }
        }.asLiveData()
    }

    override fun payToRestaurant(
        moneyResponse: WalletMoneyResponse,
        selectedPayment: SelectedPayment,
        amount: Long,
        account: Account
    ): LiveData<Resource<WalletPaymentResponse>> {
        val liveData = MediatorLiveData<Resource<WalletPaymentResponse>>()
        // Loading is posted before the fingerprint request starts, so observers have a state while
        // it is pending.
        liveData.postValue(loading())

        // The network work starts only after the fingerprint and gateway data exist, because the
        // body needs both the gateway-enriched payment and the merged parameters.
        fetchAntiFraudOptions(liveData, account, selectedPayment) { adyenSelectedPayment, params ->
            appExecutors.networkIO {
                val walletDeviceData = fetchDeviceData(adyenSelectedPayment)
                val body = walletRequestBody(moneyResponse, selectedPayment, amount, account,
                    adyenSelectedPayment, params, walletDeviceData)
                val response = walletService.payToRestaurant(body)
                // Unlike getMoney, a successful response with null data is still posted as
                // success.
                if (response.isSuccessful) {
                    liveData.postValue(success(response.data))
                } else {
                    liveData.postValue(error(response.message))
                }
            }
        }

        return liveData
    }

    /**
     * The callback runs on each emission of the fingerprint source, after params have been
     * assembled from three sources in a fixed order.
     */
    private fun fetchAntiFraudOptions(liveData: MediatorLiveData<Resource<WalletPaymentResponse>>, account: Account,
                                      selectedPayment: SelectedPayment, callback: (adyenSelectedPayment: SelectedPayment, params: Map<String, String>) -> Unit) {
        liveData.removeAndAddSource(paymentGatewayRepository.requestCyberSourceFingerprint(account)) { someFingerPrint ->
            val params = HashMap<String, String>()

            // A null fingerprint simply leaves its key out, so the payment still continues.
            if (someFingerPrint != null) {
                params["ifood.gateway.cybersource_fingerprint"] = someFingerPrint
            }

            // The gateway is added with the device's current locale and time zone.
            val adyenSelectedPayment = paymentGatewayRepository.addGateway(selectedPayment, account, Localization(Locale.getDefault(), TimeZone.getDefault()))
            // The gateway options of the first payment option are merged in, then the additional
            // parameters. With HashMap.putAll, a later source overwrites an earlier one for the
            // same key.
            params.putAll(adyenSelectedPayment.payment.options[0].gatewayOptions)
            params.putAll(adyenSelectedPayment.additionalParameters)

            callback(adyenSelectedPayment, params)
        }
    }

    /**
     * Called from inside the networkIO block, so the synchronous location lookup does not run on
     * the caller's thread. The tax id is the card document and is null when there is no card.
     */
    internal fun fetchDeviceData(adyenSelectedPayment: SelectedPayment): WalletDeviceData {
        val taxId = adyenSelectedPayment.creditCard?.document
        val deviceId = fasterAnalyticsProvider.getDeviceId()
        val currentLocation = getUserCurrentLocation()
        return WalletDeviceData(deviceId, currentLocation, taxId)
    }

    /**
     * Returns null when the sensor gives no fix within the accuracy and timeout constants. When
     * there is a fix, either coordinate can still be null if its coordinates are absent.
     */
    private fun getUserCurrentLocation(): OrderTrackingResponse? {
        val currentLocation = locationSensor.getCurrentLocationWithMinAccuracyAndTimeout(
            minimumAccuracy = MINIMUM_LOCATION_ACCURACY,
            timeout = LOCATION_FETCH_TIMEOUT
        )

        return if (currentLocation != null) {
            OrderTrackingResponse(currentLocation.coordinates?.latitude, currentLocation.coordinates?.longitude)
        } else null
    }

    /**
     * The method code comes from the first option of the original selectedPayment. Debit and card
     * data come from the gateway-enriched copy, and the receiver fields come from the scanned
     * money response.
     */
    internal fun walletRequestBody(
        moneyResponse: WalletMoneyResponse,
        selectedPayment: SelectedPayment,
        amount: Long,
        accountSample: Account,
        adyenSelectedPayment: SelectedPayment,
        params: Map<String, String>,
        deviceData: WalletDeviceData
    ): WalletRequestBody {
        return WalletRequestBody(
            id = moneyResponse.id,
            methodCode = selectedPayment.payment.options.first().po_code,
            currency = moneyResponse.currency,
            amount = amount,
            receiverCustomerId = moneyResponse.receiverId,
            receiverCustomerName = moneyResponse.identificationName,
            senderCustomerId = accountSample.uuid,
            senderCustomerName = accountSample.name,
            debit = adyenSelectedPayment.debit,
            purchase = creditCardToWalletPurchase(adyenSelectedPayment),
            additionalParameters = params,
            deviceData = deviceData
        )
    }

    /**
     * Each missing card field becomes an empty string, not null, so a payment without a card still
     * yields a complete purchase object.
     */
    private fun creditCardToWalletPurchase(adyenSelectedPayment: SelectedPayment): CreditCardToWalletPurchase {
        return CreditCardToWalletPurchase(
            number = adyenSelectedPayment.creditCard?.number ?: "",
            expireDate = adyenSelectedPayment.creditCard?.formattedExpireDate() ?: "",
            securityCode = adyenSelectedPayment.creditCard?.secureCode ?: "",
            name = adyenSelectedPayment.creditCard?.name ?: "",
            brandCode = adyenSelectedPayment.creditCard?.brandCode ?: ""
        )
    }

    override fun getPaymentStatus(paymentUuid: String): LiveData<Resource<WalletTransactionModel>> {
        val liveData = MediatorLiveData<Resource<WalletTransactionModel>>()
        liveData.postValue(loading())
        appExecutors.networkIO {
            val response = walletService.getPaymentByUuid(paymentUuid)
            if (response.isSuccessful) {
                // A successful response with no data gives a model whose entity is null, not an
                // error.
                val walletTransactionModel = WalletTransactionModel().apply {
                    this.walletTransactionEntity = response.data?.toWalletTransactionEntity()
                }
                liveData.postValue(success(walletTransactionModel))
            } else {
                liveData.postValue(error(response.message))
            }
        }
        return liveData
    }

    companion object {
        /**
         * Timeout and minimum accuracy are both passed to the location sensor in
         * getUserCurrentLocation.
         */
        private const val LOCATION_FETCH_TIMEOUT = 5000L
        private const val MINIMUM_LOCATION_ACCURACY = 100
    }
}
