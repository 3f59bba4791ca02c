/*
 * Backs the payment screens: it fetches the card encryption key, validates and stores credit
 * cards, keeps the wallet entries, prepares orders for payment and runs the card confirmation
 * challenge. Each public method that returns LiveData creates a new one per call, does its network
 * or storage work on an AppExecutors background executor and posts the outcome back, usually after
 * posting a loading state first. The key is cached in encryptKey by fetchOrUpdateLocalKey and is
 * passed to PaymentsStorage to read and write card data. saveCreditCard and
 * fetchAndUpdateCreditCardDetails share creditCardsAlreadyDetailed, so the online detail lookup
 * runs at most once per card number for the life of this instance.
 */
package br.com.miretec.payment.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.toPaymentOrderResponse
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.entity.order.toOrderResponseForPurchase
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.PaymentsStorage
import br.com.miretec.payment.data.Type
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.payment.data.toCreditCard
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.addSourceInMainThread
import br.com.miretec.webservice.response.payment.CardConfirmationChallengeAttributes
import br.com.miretec.webservice.response.payment.CardConfirmationChallengeRequest
import br.com.miretec.webservice.response.payment.CardConfirmationTrustRequest
import br.com.miretec.webservice.service.payment.PaymentService

import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class AppPaymentRepository @Inject constructor(
    val appExecutors: AppExecutors,
    val paymentService: PaymentService,
    val creditCardStorage: PaymentsStorage,
    val sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val bag: Bag,
    private val paymentGatewayRepository: PaymentGatewayRepository
) : PaymentRepository {
    /**
     * Cached key, written only by fetchOrUpdateLocalKey. Nothing in this class resets it once it
     * is non-null, so later key users skip the network.
     */
    private var encryptKey: String? = null
    /**
     * Card numbers whose online detail lookup has already started. An entry is set to true before
     * the request and is never removed, so a lookup that failed is not tried again for the same
     * number.
     */
    private val creditCardsAlreadyDetailed = ConcurrentHashMap<String, Boolean>()

    /**
     * Posts the cached key, or a freshly fetched one. It posts null when the fetch returns no
     * data.
     */
    override fun getEncryptionKey(): LiveData<String> {
        val data = MediatorLiveData<String>()
        appExecutors.networkIO {
            fetchOrUpdateLocalKey()
            data.postValue(encryptKey)
        }
        return data
    }

    /**
     * Validate a new credit card and add to the list of saved cards
     */
    override fun saveCreditCard(selectedPayment: SelectedPayment, updateCreditCard: Boolean): LiveData<SaveCreditCardResult> {
        val resource = MediatorLiveData<SaveCreditCardResult>()
        // setValue runs on the calling thread, so this method must be called from the main thread.
        // Everything after this runs on the network executor and uses postValue.
        resource.value = SaveCreditCardResult.loading()
        appExecutors.networkIO().execute {
            selectedPayment.creditCard?.let { creditCard ->
                val restaurantEntity = bag.orderSync?.restaurantEntity
                val account = sessionRepository.getAccountSync()
                // Fetches the key directly instead of through fetchOrUpdateLocalKey. The local
                // encryptKey shadows the field and does not fill the cache.
                val encryptKeyResponse = paymentService.getEncryptKey()
                val encryptKey = encryptKeyResponse.data

                // Validation goes ahead when the key is missing, when the card is not stored yet,
                // or when an update is forced. With a null key the storage check cannot run, and
                // the flow later ends in the error branch that carries encryptKeyResponse.message.
                val shouldSaveCreditCard = encryptKey == null ||
                    (!creditCardStorage.isCreditCardSaved(account, creditCard, encryptKey)) ||
                    updateCreditCard
                if (shouldSaveCreditCard) {
                    // Falls back to the device locale and time zone when the bag has no order or
                    // the order has no restaurant localization.
                    val localization = restaurantEntity?.localization ?: Localization(Locale.getDefault(), TimeZone.getDefault())
                    val paymentResponse = paymentService
                        .validateCreditCard(
                            paymentGatewayRepository.addAdyen(selectedPayment, localization)
                                .toPaymentOrderResponse()
                        )
                    if (paymentResponse.isSuccessful) {
                        // These defaults hold when online details are disabled or the card was
                        // already detailed: the card is saved as UNKNOWN and the result reports
                        // the detail step as succeeded.
                        var creditCardType = Type.UNKNOWN
                        var detailSuccessful = true
                        if (configurationRepository.isOnlineCardDetailsEnabled) {
                            val alreadyDetailed = creditCardsAlreadyDetailed[creditCard.number]
                            if (alreadyDetailed != true) {
                                creditCardsAlreadyDetailed[creditCard.number] = true

                                // Only the first six digits are sent, so the card number needs at
                                // least six characters or substring throws.
                                val creditCardDetails = paymentService.creditCardDetails(creditCard.number.substring(0, 6))
                                detailSuccessful = creditCardDetails.isSuccessful
                                // A type string that does not match a Type constant gives
                                // Type.UNKNOWN.
                                creditCardType = if (creditCardDetails.isSuccessful) typeOrUnknown(creditCardDetails.data?.type) else Type.UNKNOWN
                            }
                        }

                        // The card is stored only with a key from a successful response. A
                        // validated card is not saved otherwise, and the key response message is
                        // reported.
                        if (encryptKeyResponse.isSuccessful && encryptKey != null) {
                            val newCreditCard = creditCard.copy(type = creditCardType)
                            val saveCreditCardSuccessful = creditCardStorage.saveCreditCard(account, newCreditCard, encryptKey)
                            if (saveCreditCardSuccessful) {
                                // Only the last four digits are kept as the last used card; for
                                // example, a number ending in 1234 stores "1234".
                                creditCardStorage.saveLastUsedCreditCardLastDigits(account, newCreditCard.number.takeLast(4))
                                resource.postValue(SaveCreditCardResult.success(newCreditCard, cardDetailsSucceeded = detailSuccessful, httpCode = paymentResponse.httpCode, serverCode = paymentResponse.errorCode))
                            } else {
                                resource.postValue(SaveCreditCardResult.error(httpCode = paymentResponse.httpCode, serverCode = paymentResponse.errorCode))
                            }
                        } else {
                            resource.postValue(SaveCreditCardResult.error(message = encryptKeyResponse.message, httpCode = paymentResponse.httpCode, serverCode = paymentResponse.errorCode))
                        }
                    } else {
                        resource.postValue(SaveCreditCardResult.error(message = paymentResponse.message, httpCode = paymentResponse.httpCode, serverCode = paymentResponse.errorCode))
                    }
                } else {
                    resource.postValue(SaveCreditCardResult.cardAlreadyExists())
                }
            } ?: resource.postValue(SaveCreditCardResult.error())
        }
        return resource
    }

    /**
     * Overwrites the stored card using the cached or fetched key. When no key can be obtained,
     * nothing is saved and no error is raised.
     */
    override fun updateCreditCard(creditCard: CreditCard): LiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        appExecutors.networkIO {
            fetchOrUpdateLocalKey()?.let {
                creditCardStorage.saveCreditCard(sessionRepository.getAccountSync(), creditCard, it)
            }
        }
        return data
    }

    /**
     * Remove a selected credit card from saved cards
     * @param creditCard selected card
     */
    override fun removeCreditCard(creditCard: CreditCard): LiveData<Resource<CreditCard>> {
        val resource = MediatorLiveData<Resource<CreditCard>>()
        resource.value = Resource.loading()
        appExecutors.networkIO().execute {
            // Without a key the stored cards cannot be rewritten, so this case is reported as an
            // error, the same as a failed removal.
            val encryptKey = fetchOrUpdateLocalKey()
            if (encryptKey == null) {
                resource.postValue(Resource.error())
            } else if (creditCardStorage.removeCreditCard(sessionRepository.getAccountSync(), creditCard, encryptKey)) {
                resource.postValue(Resource.success(creditCard))
            } else {
                resource.postValue(Resource.error())
            }
        }
        return resource
    }

    /**
     * Retrieve the credit cards saved at the cache
     * @param account ifood account
     */
    override fun getSavedCreditCards(account: Account): LiveData<Resource<List<CreditCard>>> {
        val data = MediatorLiveData<Resource<List<CreditCard>>>()
        data.postValue(Resource.loading())
        val mediatorLiveData = creditCardStorage.savedCreditCardsLiveData(account)
        data.removeSource(mediatorLiveData)
        // Runs on every emission of the stored card list. An empty or null list posts an empty
        // success right away. Otherwise decryption happens on the network executor, and a missing
        // key also yields an empty success rather than an error.
        data.addSourceInMainThread(mediatorLiveData) { savedCards ->
            if (savedCards.isNullOrEmpty()) data.postValue(Resource.success(emptyList()))
            else {
                appExecutors.networkIO {
                    val encryptOrNull = fetchOrUpdateLocalKey()
                    val internalList = ArrayList<CreditCard>()
                    if (encryptOrNull != null) {
                        internalList.addAll(creditCardStorage.getSavedCreditCards(account, encryptOrNull))
                    }
                    data.postValue(Resource.success(internalList))
                }
            }
        }
        return data
    }

    /**
     * A synchronous storage read on the caller's thread.
     */
    override fun getLastUsedCreditCardsDigits(account: Account): String {
        return creditCardStorage.getLastUsedCreditCardLastDigits(account)
    }

    override fun fetchAndUpdateCreditCardDetails(creditCard: CreditCard): LiveData<Resource<CreditCard>> {
        val data = MediatorLiveData<Resource<CreditCard>>()
        val alreadyDetailed = creditCardsAlreadyDetailed[creditCard.number]
        // A lookup runs only for an UNKNOWN card, with online details enabled, that has not been
        // detailed before. For example, a card already typed by an earlier lookup is posted back
        // unchanged with no request.
        if (creditCard.type == Type.UNKNOWN && configurationRepository.isOnlineCardDetailsEnabled && alreadyDetailed != true) {
            data.postValue(Resource.loading())
            appExecutors.networkIO {
                // Marked before the request, so a failure here also blocks later lookups for this
                // number.
                creditCardsAlreadyDetailed[creditCard.number] = true

                val encryptKey = fetchOrUpdateLocalKey()
                val creditCardDetails = paymentService.creditCardDetails(creditCard.number.substring(0, 6))
                if (creditCardDetails.isSuccessful && encryptKey != null) {
                    val creditCardType = creditCardDetails.data?.type
                    if (creditCardType != null) {
                        // A type string that matches no constant still saves the card, with
                        // UNKNOWN as its type.
                        val newCreditCard = creditCard.copy(type = typeOrUnknown(creditCardType))
                        creditCardStorage.saveCreditCard(sessionRepository.getAccountSync(), newCreditCard, encryptKey)
                        data.postValue(Resource.success(newCreditCard))
                        // Returns early so the fallback below does not replace the updated card
                        // with the original.
                        return@networkIO
                    }
                }

                // A failed lookup, a missing key or a null type all end here as a success carrying
                // the card unchanged.
                data.postValue(Resource.success(creditCard))
            }
        } else {
            data.postValue(Resource.success(creditCard))
        }
        return data
    }

    /**
     * Wallet saves and removals are fire-and-forget writes on the disk executor, made for the
     * account current at the time the task runs.
     */
    override fun saveVisaCheckoutWallet(visaCheckoutWallet: VisaCheckoutWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.saveVisaCheckoutWallet(account, visaCheckoutWallet)
        }
    }

    override fun removeVisaCheckoutWallet(visaCheckoutWallet: VisaCheckoutWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.removeVisaCheckoutWallet(account, visaCheckoutWallet)
        }
    }

    override fun saveGooglePaymentWallet(googlePaymentWallet: GoogleWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.saveGooglePaymentWallet(account, googlePaymentWallet)
        }
    }

    override fun removeGooglePaymentWallet(googlePaymentWallet: GoogleWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.removeGooglePaymentWallet(account, googlePaymentWallet)
        }
    }

    override fun savePayPalWallet(paypalWallet: PayPalWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.savePayPalWallet(account, paypalWallet)
        }
    }

    override fun removePayPalWallet(paypalWallet: PayPalWallet) {
        appExecutors.diskIO {
            val account = sessionRepository.getAccountSync()
            creditCardStorage.removePayPalWallet(account, paypalWallet)
        }
    }

    /**
     * Reads synchronously on the caller's thread, unlike the wallet writes.
     */
    override fun getSavedPayPalWallet(account: Account): PayPalWallet? {
        return creditCardStorage.getSavedPayPalWallet(account)
    }

    override fun saveToditoWallet(toditoWallet: ToditoWallet) {
        appExecutors.diskIO {
            creditCardStorage.saveToditoWallet(sessionRepository.getAccountSync(), toditoWallet)
        }
    }

    override fun removeToditoWallet(toditoWallet: ToditoWallet) {
        appExecutors.diskIO {
            creditCardStorage.removeToditoWallet(sessionRepository.getAccountSync(), toditoWallet)
        }
    }

    override fun getSavedToditoWallet(account: Account): ToditoWallet? {
        return creditCardStorage.getSavedToditoWallet(account)
    }

    /**
     * Sends the order to the payment service to prepare it for payment
     */
    override fun prepareOrderForPayment(order: OrderModel, addressEntity: AddressEntity, account: Account, selectedPayment: SelectedPayment, document: String?, orderSchedulingDate: OrderSchedulingDate): LiveData<Resource<OrderModel>> {
        val data = MutableLiveData<Resource<OrderModel>>()
        data.postValue(Resource.loading())
        appExecutors.networkIO {
            // The request combines the order, address, account, document and scheduling date with
            // the gateway data that addGateway builds for the restaurant's localization.
            val paymentResponse = paymentService.prepareOrderForPayment(order.toOrderResponseForPurchase(addressEntity, account, paymentGatewayRepository.addGateway(selectedPayment, account, order.restaurantEntity.localization), document, orderSchedulingDate))
            if (paymentResponse.isSuccessful && paymentResponse.data != null) {
                data.postValue(Resource.success(paymentResponse.data!!.toOrderModel()))
            } else if (paymentResponse.isSuccessful) {
                data.postValue(Resource.error())
            } else {
                data.postValue(Resource.error(paymentResponse.message))
            }
        }
        return data
    }

    override fun challengeCreditCard(creditCard: CreditCard, orderPaymentModel: OrderPaymentModel?): LiveData<CreditCardConfirmationResult> {
        val data = MediatorLiveData<CreditCardConfirmationResult>()
        appExecutors.networkIO {
            var successful = false
            // successful stays false when the bag has no order or the card has no
            // cardConfirmationId, so those cases post an error without any request.
            bag.orderSync?.apply {
                val adyenEncryptedForm = paymentGatewayRepository.getAdyenEncripted(creditCard, orderPaymentModel, restaurantEntity.localization)
                // Inside this apply, this is the confirmation id, and it is passed to
                // challengeCreditCard as the challenge target.
                creditCard.cardConfirmationId?.apply {
                    val request = CardConfirmationChallengeRequest(
                        CardConfirmationChallengeAttributes(
                            creditCard.number,
                            creditCard.secureCode ?: "",
                            creditCard.brandCode ?: "",
                            creditCard.formattedExpireDate(),
                            creditCard.name ?: "",
                            when {
                                // The encrypted form is sent as an extra map only when non-empty.
                                // Otherwise the attribute is null, and missing secure code, brand
                                // or name are sent as empty strings.
                                adyenEncryptedForm.isNotEmpty() -> mapOf("ifood.gateway.adyen_encripted_form" to adyenEncryptedForm)
                                else -> null
                            }
                        )
                    )
                    successful = paymentService.challengeCreditCard(this, request).isSuccessful
                }
            }
            val response = if (successful) CreditCardConfirmationResult.success() else CreditCardConfirmationResult.error()
            data.postValue(response)
        }
        return data
    }

    override fun getCardConfirmationStatus(confirmationId: String): LiveData<Resource<ValidationStatus>> {
        val data = MutableLiveData<Resource<ValidationStatus>>()
        data.postValue(Resource.loading())
        appExecutors.networkIO {
            val response = paymentService.getCardConfirmationById(confirmationId)
            if (response.isSuccessful) {
                // A response with no data passes a null status string to getStatusFromString.
                data.postValue(Resource.success(ValidationStatus.getStatusFromString(response.data?.status)))
            } else {
                data.postValue(Resource.error())
            }
        }
        return data
    }

    override fun trustCreditCard(confirmationId: String, trustValue: Int): LiveData<Resource<BigDecimal>> {
        val data = MutableLiveData<Resource<BigDecimal>>()
        data.postValue(Resource.loading())
        appExecutors.networkIO {
            val response = paymentService.trustCreditCard(confirmationId, CardConfirmationTrustRequest(trustValue))
            if (response.isSuccessful) {
                // Success carries no amount, even though the result type holds a BigDecimal.
                data.postValue(Resource.success())
            } else {
                data.postValue(Resource.error())
            }
        }
        return data
    }

    /**
     * Makes a blocking network call when nothing is cached, so it must run off the main thread. A
     * response with no data leaves the cache null, and the next caller tries again.
     */
    private fun fetchOrUpdateLocalKey(): String? {
        if (encryptKey != null) {
            return encryptKey
        }
        val encryptKeyResponse = paymentService.getEncryptKey()
        encryptKeyResponse.data?.let {
            encryptKey = it
        }
        return encryptKeyResponse.data
    }

    /**
     * Matches the exact enum constant name, so case differences or null give UNKNOWN.
     */
    private fun typeOrUnknown(name: String?): Type =
        Type.values().firstOrNull { it.name == name } ?: Type.UNKNOWN

    /**
     * Same observation flow as getSavedCreditCards, but it reads the cards for QR code without any
     * encryption key.
     */
    override fun getSavedCreditCardsForQRCode(account: Account): LiveData<Resource<List<CreditCard>>> {
        val data = MediatorLiveData<Resource<List<CreditCard>>>()
        data.postValue(Resource.loading())
        val mediatorLiveData = creditCardStorage.savedCreditCardsLiveData(account)
        data.removeSource(mediatorLiveData)
        data.addSourceInMainThread(mediatorLiveData) { savedCards ->
            if (savedCards.isNullOrEmpty()) data.postValue(Resource.success(emptyList()))
            else {
                appExecutors.networkIO {
                    val internalList = ArrayList<CreditCard>()
                    internalList.addAll(creditCardStorage.getSavedCreditCardsForQRCode(account))
                    data.postValue(Resource.success(internalList))
                }
            }
        }
        return data
    }

    override fun saveLastUsedCreditCardLastDigits(account: Account, lastDigits: String) {
        // An empty value is ignored, so the last stored digits stay in place.
        if (lastDigits.isNotEmpty()) {
            creditCardStorage.saveLastUsedCreditCardLastDigits(account, lastDigits)
        }
    }

    override fun isStoredCreditCardValid(creditCard: CreditCard): Boolean {
        // Checks storage synchronously for the account in the current session.
        return creditCardStorage.isCreditCardValidated(sessionRepository.getAccountSync(), creditCard)
    }

    override fun removeWrongSavedCreditCardsForMX() {
        appExecutors.networkIO().execute {
            val account = sessionRepository.getAccountSync()
            // Accounts with an empty email are skipped, and the cleanup is not marked as done for
            // them.
            if (account.email.isEmpty()) return@execute

            if (!creditCardStorage.haveBeenRemovedWrongCreditCardsForMx(account)) {
                val encryptKey = paymentService.getEncryptKey()
                encryptKey.data?.let {
                    val wrongSavedCreditCardsForMX = creditCardStorage.getWrongSavedCreditCardsForMX(account, it)

                    // removeCreditCard sets its loading value synchronously, so the removals are
                    // scheduled on the main thread. Each removal then gets the key through the
                    // cache on its own background task.
                    appExecutors.mainThread {
                        wrongSavedCreditCardsForMX.forEach { creditCardPreference ->
                            removeCreditCard(creditCardPreference.toCreditCard())
                        }
                    }
                    // Marked as done only once the key was fetched, so a failed fetch lets the
                    // cleanup run again later.
                    creditCardStorage.setRemovedWrongCreditCardsForMx(account)
                }
            }
        }
    }
}
