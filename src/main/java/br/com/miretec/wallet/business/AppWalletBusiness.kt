/*
 * Builds LiveData streams of Resource values for wallet screens: the payment options for a
 * restaurant, the content behind a scanned QR code, and a restaurant payment followed by status
 * polling. Each public method creates a MediatorLiveData, posts loading, then chains repository
 * LiveData as sources, attaching the next source only after the previous one gives a usable
 * result. Payment execution passes its transaction id to startPooling, which keeps querying the
 * status through executePooling and enqueueNextPool until a final status arrives or the time
 * budget runs out. The budget is measured from the first poll. Calls share no state beyond the
 * injected repositories.
 */
package br.com.miretec.wallet.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.os.Handler

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.core.uri.UriUseCases
import br.com.miretec.database.entity.wallet.ExpectedActionType
import br.com.miretec.database.entity.wallet.TransactionStatusType
import br.com.miretec.database.entity.wallet.WalletTransactionEntity
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.repository.PaymentRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.wallet.data.WalletContent
import br.com.miretec.wallet.repository.WalletRepository

import javax.inject.Inject

/**
 * The first three repositories are internal, so other code in the same module can reach them
 * directly.
 */
class AppWalletBusiness @Inject constructor(
    internal val walletRepository: WalletRepository,
    internal val paymentRepository: PaymentRepository,
    internal val sessionRepository: SessionRepository,

    private val restaurantRepository: RestaurantRepository,
    private val uriUseCases: UriUseCases,
    private val configurationRepository: ConfigurationRepository
) : WalletBusiness {

    /**
     * The result moves from loading to one of two values. On success it holds the restaurant's
     * payment methods together with the account's saved QR-code cards. If the payment methods fail
     * to load, it becomes an error.
     */
    override fun getAvailablePayments(
        restaurantUuid: String,
        loadFromNetwork: Boolean
    ): LiveData<Resource<CompleteAvailablePayments>> {

        val data = MediatorLiveData<Resource<CompleteAvailablePayments>>()
        data.postValue(Resource.loading())

        val availablePayments =
            walletRepository.getAvailablePayments(restaurantUuid, loadFromNetwork)

        data.removeAndAddSource(availablePayments) { getSupportedPaymentsResource ->

            if (getSupportedPaymentsResource?.isSuccessOrError() == true) {
                // Once the payment methods reach success or error, their source is detached, so
                // later emissions from the repository do not rerun the chain below.
                data.removeSource(availablePayments)
            }

            if (getSupportedPaymentsResource?.isError == true) {
                data.postValue(Resource.error(getSupportedPaymentsResource.message))
            } else if (getSupportedPaymentsResource?.isSuccess == true) {

                // The callbacks below capture this local list. A null data list leaves it empty.
                val orderPayments: MutableList<OrderPaymentModel> = mutableListOf()
                getSupportedPaymentsResource.data?.let { orderPayments.addAll(it) }

                // When the account is null, nothing more is posted, so the result stays at
                // loading.
                data.removeAndAddSource(sessionRepository.getAccount()) { account ->

                    if (account != null) {
                        val savedCards = paymentRepository.getSavedCreditCardsForQRCode(account)
                        data.removeAndAddSource(savedCards) { getCreditCardsResource ->

                            val creditCards: MutableList<CreditCard> = mutableListOf()

                            // A card-loading error still posts success. The cards list then holds
                            // whatever data the error carried, or nothing, and the payment methods
                            // are still delivered.
                            if (getCreditCardsResource?.isSuccessOrError() == true) {

                                getCreditCardsResource.data?.let { creditCards.addAll(it) }

                                data.postValue(
                                    Resource.success(
                                        CompleteAvailablePayments(
                                            payments = orderPayments,
                                            savedCreditCards = creditCards
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        return data
    }

    override fun getContentToQrCode(
        qrcode: String
    ): LiveData<Resource<WalletContent>> {
        val data = MediatorLiveData<Resource<WalletContent>>()
        data.postValue(Resource.loading())

        // Only a URI whose host is money-request with exactly one path segment is accepted. For
        // example, a path of /abc yields the id abc, while /abc/def or any other host posts an
        // error. The scheme is not checked.
        val uri = uriUseCases.decodeFromString(qrcode)
        if (uri.pathSegments.size == 1 && uri.host == "money-request") {
            // Restaurant Money Request deeplink
            val qrcodeId = uri.pathSegments[0]

            doMoneyRequest(data, qrcodeId)
        } else {
            // Invalid URI
            data.postValue(Resource.error())
        }

        return data
    }

    private fun doMoneyRequest(
        result: MediatorLiveData<Resource<WalletContent>>,
        qrcodeId: String
    ) {
        val money = walletRepository.getMoney(qrcodeId)

        // Loading emissions are ignored. On the first success or error the source is detached.
        // Success wraps the repository data in a RestaurantPayment, and error forwards its
        // message.
        result.removeAndAddSource(money) { resource ->
            if (resource?.isSuccessOrError() == true) {
                result.removeSource(money)

                if (resource.isSuccess) {
                    result.postValue(Resource.success(WalletContent.RestaurantPayment(resource.data)))
                } else if (resource.isError) {
                    result.postValue(Resource.error(resource.message))
                }
            }
        }
    }

    /**
     * Only RESTAURANT content with walletMoney set goes on to payment. Other types, or missing
     * money, post an error. A null account posts nothing.
     */
    override fun executePayment(
        content: WalletContent,
        selectedPayment: SelectedPayment,
        amount: Long
    ): LiveData<Resource<WalletTransactionEntity>> =
        MediatorLiveData<Resource<WalletTransactionEntity>>().apply {
            postValue(Resource.loading())

            removeAndAddSource(sessionRepository.getAccount()) { account ->
                if (account != null) when (content.type) {
                    WalletContent.WalletPaymentType.RESTAURANT -> {
                        if (content.walletMoney != null) {

                            val action = walletRepository.payToRestaurant(
                                moneyResponse = content.walletMoney,
                                selectedPayment = selectedPayment,
                                amount = amount,
                                account = account
                            )

                            // A successful payment call without data posts an error with its
                            // message. With data, its id and interval start the polling.
                            removeAndAddSource(action) { paymentResource ->

                                if (paymentResource?.isSuccess == true) {

                                    paymentResource.data?.let {
                                        // The first poll waits for nothing. poolingIntervalSeconds is
                                        // converted to milliseconds, for example 3 becomes 3000,
                                        // and only sets the minimum spacing between later polls.
                                        removeAndAddSource(
                                            startPooling(
                                                it.id,
                                                it.poolingIntervalSeconds * 1000
                                            )
                                        ) { pooling ->
                                            if (pooling?.isSuccess == true) {
                                                // The card and its last digits are stored only after
                                                // polling reports success. This includes a FAILED
                                                // transaction whose expected action is REVIEW_CVV.
                                                paymentRepository.saveCreditCard(
                                                    selectedPayment,
                                                    true
                                                )

                                                // takeLast(4) keeps the final four characters, so
                                                // 1234567812345678 gives 5678. A missing card or
                                                // number stores an empty string.
                                                val lastDigits =
                                                    selectedPayment.creditCard?.number?.takeLast(4)
                                                        ?: ""
                                                paymentRepository.saveLastUsedCreditCardLastDigits(
                                                    account,
                                                    lastDigits
                                                )

                                                postValue(Resource.success(pooling.data))
                                            } else if (pooling?.isError == true) {
                                                postValue(
                                                    Resource.error(
                                                        pooling.message
                                                    )
                                                )
                                            }
                                        }
                                    } ?: postValue(Resource.error(paymentResource.message))
                                } else if (paymentResource?.isError == true) {
                                    postValue(Resource.error(paymentResource.message))
                                }
                            }
                        } else {
                            postValue(Resource.error())
                        }
                    }
                    else -> postValue(Resource.error())
                }
            }
        }

    /**
     * The start time is recorded once, and every retry reuses it, so the time budget covers the
     * whole polling session rather than each single request.
     */
    internal fun startPooling(
        paymentUuid: String,
        poolingMinInterval: Long
    ): LiveData<Resource<WalletTransactionEntity>> =
        MediatorLiveData<Resource<WalletTransactionEntity>>().apply {
            executePooling(
                this,
                System.currentTimeMillis(),
                poolingMinInterval,
                paymentUuid
            )
        }

    private fun executePooling(
        result: MediatorLiveData<Resource<WalletTransactionEntity>>,
        startTime: Long,
        poolingMinInterval: Long,
        paymentUuid: String,
        maxTime: Long = 61000
    ) {
        // The deadline is checked only before a new request is issued, so a request started inside
        // the budget is still awaited and handled. With the default maxTime of 61000 and a start
        // at 0, a retry due at 61001 posts the timeout error instead.
        if (System.currentTimeMillis() > startTime + maxTime)
            result.postValue(Resource.error("Tempo de solicitação excedido"))
        else {

            // This timestamp is taken before the request, so the callback can measure how long
            // this poll took.
            val currentTimeMillis = System.currentTimeMillis()
            val statusLiveData = walletRepository.getPaymentStatus(paymentUuid)

            result.removeAndAddSource(statusLiveData) { resource ->

                val lastTaskDuration = System.currentTimeMillis() - currentTimeMillis

                if (resource?.isSuccess == true) {
                    // SUCCESSFUL posts success. FAILED posts success only when the expected action
                    // is REVIEW_CVV; otherwise it posts a fixed error, and REFUNDED posts that
                    // same error. Any other status, including missing data, schedules another
                    // poll.
                    when (resource.data?.walletTransactionEntity?.status) {
                        TransactionStatusType.SUCCESSFUL.value ->
                            result.postValue(Resource.success(resource.data?.walletTransactionEntity))

                        TransactionStatusType.FAILED.value -> {

                            if (resource.data?.walletTransactionEntity?.expectedAction == ExpectedActionType.REVIEW_CVV.value)
                                result.postValue(Resource.success(resource.data?.walletTransactionEntity))
                            else
                                result.postValue(Resource.error("Não foi possível realizar o pagamento. Tente novamente."))
                        }

                        TransactionStatusType.REFUNDED.value ->
                            result.postValue(Resource.error("Não foi possível realizar o pagamento. Tente novamente."))

                        else ->
                            enqueueNextPool(
                                lastTaskDuration,
                                result,
                                startTime,
                                paymentUuid,
                                poolingMinInterval,
                                maxTime
                            )
                    }
                } else if (resource?.isError == true) {
                    // An error from the status request does not end polling. It is retried until
                    // the overall deadline passes.
                    enqueueNextPool(
                        lastTaskDuration,
                        result,
                        startTime,
                        paymentUuid,
                        poolingMinInterval,
                        maxTime
                    )
                }
            }
        }
    }

    /**
     * This delegates directly to the session repository.
     */
    override fun isWalletEnabled(): Boolean {
        return sessionRepository.isWalletEnabled()
    }

    private fun enqueueNextPool(
        lastTaskDuration: Long,
        result: MediatorLiveData<Resource<WalletTransactionEntity>>,
        startTime: Long,
        paymentUuid: String,
        poolingMinInterval: Long,
        maxTime: Long
    ) {
        // This keeps polls at least poolingMinInterval apart. With an interval of 3000 and a poll
        // that took 1200, the next poll runs after 1800. A poll that took 3500 triggers the next
        // one immediately.
        if (lastTaskDuration < poolingMinInterval)
            // Handler() binds to the looper of the calling thread. The calling thread here is a
            // MediatorLiveData source callback, which LiveData delivers on the main thread.
            Handler().postDelayed(
                {
                    executePooling(
                        result,
                        startTime,
                        poolingMinInterval,
                        paymentUuid,
                        maxTime
                    )
                }, poolingMinInterval - lastTaskDuration
            )
        else
            executePooling(
                result,
                startTime,
                poolingMinInterval,
                paymentUuid,
                maxTime
            )
    }
}
