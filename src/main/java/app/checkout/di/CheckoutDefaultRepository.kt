/*
 * Keeps a checkout cart in a local data source and reconciles it with a remote checkout service.
 * Saving or updating a cart first changes the stored cart, then sends it to the remote checkout
 * for pricing, maps the response into an online cart and writes that back. checkout() sends the
 * stored cart to the remote purchase call and builds an order model from the response. Internal
 * failures travel as CheckoutState and are translated at the public methods into RequestError for
 * cart operations or CheckoutResult for purchases.
 */
package app.checkout.di

import app.cart.CartModel
import app.cart.CheckoutErrorCode
import app.cart.ExpectedActionMessage
import app.cart.ItemsModel
import app.cart.MetadataModel
import app.cart.OnlineCart
import app.cart.PurchaseRequestStatusModel
import app.cart.PurchasedOrderModel
import app.cart2.CartRepository
import app.checkout.mapper2.CheckoutParamsBuilder
import app.common.orFalse
import dispatchers.DispatcherProvider
import app.purchase.error.RequestError
import app.result2.Result2
import app.session7.SessionPrefs
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import checkout.cart.CartLocalDataSource
import checkout.dispatch.DispatcherOwner
import checkout.purchase.log.PurchaseLogScenario
import checkout.state.CheckoutResult
import checkout2.CheckoutService
import checkout2.CheckoutState
import bravavel.CartModelMapper
import error.logging.ErrorLogDispatcher
import error.logging.ErrorLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import payment.config.PaymentConfig
import address3.SessionRepository2
import util.numeric.toLongOrZero

class CheckoutDefaultRepository(
    private val cartRepositoryMutex: Mutex,
    override val dispatcherProvider: DispatcherProvider,
    private val cartLocalDataSource: CartLocalDataSource,
    private val remoteCheckoutDataSource: CheckoutService,
    private val configurationRepository: PaymentConfig,
    private val commonErrorLogger: ErrorLogger,
    private val sessionPrefs: SessionPrefs,
    private val sessionRepository: SessionRepository2,
    private val checkoutResponseToAlvotiaPropertiesMapper: CheckoutParamsBuilder,
    private val checkoutResponseToOnlineCartModelModelMapper: CartModelMapper,
) : CartRepository,
    DispatcherOwner {

    /**
     * Returns whatever the local data source holds. buildOnlineCart also uses it as the base cart
     * when mapping a remote response.
     */
    override suspend fun fetchCart(): CartModel? = withDispatcher {
        return@withDispatcher cartLocalDataSource.getCart()
    }

    override suspend fun clearCart() {
        cartLocalDataSource.resetCart()
    }

    /**
     * filterNotNull drops null summaries, so collectors only ever receive ItemsModel values.
     */
    override fun observeCartState(): Flow<ItemsModel> = cartLocalDataSource.getCartSummaryFlow().filterNotNull()

    override fun observeCart(): Flow<CartModel?> = cartLocalDataSource.getCartFlow()

    /**
     * Delegates to the data source's clearCart, which is a separate call from the resetCart used
     * by clearCart above.
     */
    override suspend fun refreshCart() {
        cartLocalDataSource.clearCart()
    }

    /**
     * A null from setCartIfAbsent is treated as a cart already existing. Otherwise the cart is
     * priced with isCreatingCheckout = true, so the fallback-offer tag is ignored. getOrNull
     * discards the mapped failure, so a failed pricing call is reported with the same message.
     */
    override suspend fun saveCart(cart: CartModel): Result2<CartModel, RequestError> = withDispatcher {
        when (val currentCart = cartLocalDataSource.setCartIfAbsent(cart)) {
            null -> Result2.Failure(RequestError.SimpleError("${TAG} - Cart already exists"))
            else -> callDeliveryFee(currentCart, true)
                .mapCartFailure()
                .getOrNull()
                ?.let { Result2.Success(it) } ?: Result2.Failure(RequestError.SimpleError("${TAG} - Cart already exists"))
        }
    }

    /**
     * With no stored cart, it logs and returns IllegalCheckoutState, which mapPurchaseResult turns
     * into CheckoutResult.UnknownError.
     */
    override suspend fun checkout(): Result2<PurchasedOrderModel, CheckoutResult> = withDispatcher {
        cartLocalDataSource.getCart()?.let { currentCart ->
            executeRemotePurchase(currentCart).mapPurchaseResult()
        } ?: Result2.Failure(CheckoutState.IllegalCheckoutState("${TAG} - Unable to execute purchase, cart not found"))
            .also {
                // also and mapPurchaseResult bind tighter than the elvis operator, so the log runs
                // only in the missing-cart branch.
                commonErrorLogger.log(PurchaseLogScenario.LoadCurrentCheckoutError("${TAG} - Unable to execute purchase, cart not found"))
            }.mapPurchaseResult()
    }

    /**
     * Only applies the lambda to the stored cart; unlike updateCart it makes no remote call.
     */
    override suspend fun updateCartMetadata(updateCart: suspend (CartModel) -> CartModel): Result2<CartModel, RequestError> = withDispatcher {
        updateCartLegacy(updateCart).mapCartFailure()
    }

    /**
     * A local update failure becomes a fixed IllegalCheckoutState (SimpleError). After a success
     * the cart is repriced with isCreatingCheckout = false, so a fallback-offer response surfaces
     * as a TitledError.
     */
    override suspend fun updateCart(updateCart: suspend (CartModel) -> CartModel): Result2<CartModel, RequestError> = withDispatcher {
        when (val updatedCart = updateCartLegacy(updateCart)) {
            is Result2.Success -> callDeliveryFee(updatedCart.value, false)
            is Result2.Failure -> Result2.Failure(CheckoutState.IllegalCheckoutState("$TAG - updateCurrentCartAndCallDeliveryFee"))
        }.mapCartFailure()
    }

    /**
     * Sends the deliveryRange config as timeouts, the voucher client token for the current session
     * uuid, and the customer's duplicate confirmation. Only success is mapped here; a
     * CheckoutState failure passes through unchanged.
     */
    private suspend fun executeRemotePurchase(
        currentCart: CartModel
    ): Result2<PurchasedOrderModel, CheckoutState> = remoteCheckoutDataSource
        .checkoutWithTimeouts(
            cart = currentCart,
            timeouts = configurationRepository.deliveryRange,
            ifoodPaymentSecret = sessionPrefs.getVoucherClientToken(sessionRepository.getSession().uuid),
            shouldSkipDuplicatedOrder = currentCart.offlineCart.order.isDuplicationConfirmedByCustomer
        ).mapSuccess { checkoutResponse ->
            val orderStatus = checkoutResponse.purchaseRequestStatus

            // A missing id becomes an empty string instead of failing the purchase.
            val orderUuid = checkoutResponse.id.orEmpty()
            val orderNumber = checkoutResponse.number.toLongOrZero()

            // Stays null when the response has no payment methods.
            val pixPaymentCode = checkoutResponse.paymentMethods?.findPixQrCode()
            // The three Boolean flags go through orFalse, while message, httpCode, code and
            // orderStatus stay nullable.
            val paymentRequestStatusModel = PurchaseRequestStatusModel(
                isSuccessful = orderStatus?.isSuccessful.orFalse(),
                message = orderStatus?.message,
                httpCode = orderStatus?.httpCode,
                code = orderStatus?.code,
                orderStatus = orderStatus?.orderStatus,
                isAsyncProcess = orderStatus?.isAsyncProcess.orFalse(),
                isDuplicatedOrder = orderStatus?.isDuplicatedOrder.orFalse()
            )

            PurchasedOrderModel(
                uuid = orderUuid,
                number = orderNumber,
                cart = currentCart,
                purchaseRequestStatus = paymentRequestStatusModel,
                pixPaymentCode = pixPaymentCode,
                trackLocalizedEventProperties = checkoutResponseToAlvotiaPropertiesMapper.toParameters(checkoutResponse)
            )
        }

    /**
     * The lambda runs only when the data source hands over a non-null cart. A null result becomes
     * IllegalCheckoutState, which updateCartMetadata, updateCart and updateOnlineCartModel all
     * rely on.
     */
    private suspend fun updateCartLegacy(
        updateCart: suspend CartModel.() -> CartModel
    ): Result2<CartModel, CheckoutState> {
        val cartModel = cartLocalDataSource.updateCartLegacy { it?.updateCart() }
        return cartModel?.let {
            Result2.Success(cartModel)
        } ?: Result2.Failure(CheckoutState.IllegalCheckoutState("$TAG - updateCartLegacy"))
    }

    private suspend fun handleDeliveryFeeResponse(
        checkoutResponse: CheckoutResponse,
        isCreatingCheckout: Boolean
    ): Result2<CartModel, CheckoutState> = updateCartWithDeliveryFeeResponse(checkoutResponse, isCreatingCheckout)

    /**
     * A remote failure is forwarded as its CheckoutState unchanged; only a success reaches the
     * response handling.
     */
    private suspend fun callDeliveryFee(
        currentCart: CartModel,
        isCreatingCheckout: Boolean
    ): Result2<CartModel, CheckoutState> = when (val result = remoteCheckoutDataSource.checkout(currentCart)) {
        is Result2.Success -> handleDeliveryFeeResponse(result.value, isCreatingCheckout)
        is Result2.Failure -> Result2.Failure(result.value)
    }

    private suspend fun updateCartWithDeliveryFeeResponse(
        checkoutResponse: CheckoutResponse,
        isCreatingCheckout: Boolean
    ): Result2<CartModel, CheckoutState> = when {
        // A fallback offer is reported back as an action instead of updating the cart
        isCreatingCheckout.not() && checkoutResponse.hasCartFallbackOfferTag() -> {
            // A missing expected action yields an empty title and message, not a failure.
            val title = checkoutResponse.expectedAction?.title.orEmpty()
            val message = checkoutResponse.expectedAction?.message.orEmpty()
            // Only four status fields are set here, so the remaining PurchaseRequestStatusModel
            // fields take their constructor defaults.
            Result2.Failure(
                CheckoutState.BenefitsError(
                    title = title,
                    message = message,
                    requestStatus = PurchaseRequestStatusModel(
                        isSuccessful = checkoutResponse.purchaseRequestStatus?.isSuccessful.orFalse(),
                        message = checkoutResponse.purchaseRequestStatus?.message,
                        httpCode = checkoutResponse.purchaseRequestStatus?.httpCode,
                        code = checkoutResponse.purchaseRequestStatus?.code
                    )
                )
            )
        }

        else -> {
            // Only IllegalArgumentException thrown while building or storing the online cart is
            // caught. It is logged, and its message becomes the IllegalCheckoutState.
            try {
                // Null when there is no stored cart; updateOnlineCartModel then keeps the existing
                // onlineCart.
                val offlineCartModel = checkoutResponse.buildOnlineCart()
                // mapSuccess { it } is an identity step. mapFailure replaces any update failure
                // with a fixed message.
                updateOnlineCartModel(
                    offlineCartModel,
                    checkoutResponse.message,
                    checkoutResponse.toExpectedActionMessage()
                ).mapSuccess { it }
                    .mapFailure { CheckoutState.IllegalCheckoutState("$TAG - Update with Delivery Fee") }
            } catch (e: IllegalArgumentException) {
                ErrorLogDispatcher.dispatchError(e)
                Result2.Failure(CheckoutState.IllegalCheckoutState(e.message))
            }
        }
    }

    /**
     * The mapper receives the stored cart's onlineCart and remoteConfigs together with this
     * response and its metadata.
     */
    private suspend fun CheckoutResponse.buildOnlineCart(): OnlineCart? = fetchCart()?.run {
        checkoutResponseToOnlineCartModelModelMapper.mapFrom(
            CartModelMapper.MapperParameters(
                currentOnlineCartModel = onlineCart,
                checkoutResponse = this@buildOnlineCart,
                remoteConfigsModel = remoteConfigs,
                metadata = this@buildOnlineCart.toCartMetadata()
            )
        )
    }

    /**
     * A missing status gives an empty response message and false flags; title and codes stay null.
     */
    private fun CheckoutResponse.toCartMetadata(): MetadataModel = MetadataModel(
        responseTitle = purchaseRequestStatus?.title,
        responseMessage = purchaseRequestStatus?.message.orEmpty(),
        responseServerCode = purchaseRequestStatus?.code,
        responseHttpCode = purchaseRequestStatus?.httpCode,
        isAsyncProcess = purchaseRequestStatus?.isAsyncProcess.orFalse(),
        isDuplicatedOrder = purchaseRequestStatus?.isDuplicatedOrder.orFalse()
    )

    /**
     * Only onlineCart falls back to its previous value. message and expectedActionMessage are
     * always overwritten, so a null clears the earlier ones.
     */
    private suspend fun updateOnlineCartModel(
        onlineCart: OnlineCart?,
        message: String?,
        expectedActionMessage: ExpectedActionMessage?
    ): Result2<CartModel, CheckoutState> = updateCartLegacy {
        copy(
            onlineCart = onlineCart ?: this.onlineCart,
            message = message,
            expectedActionMessage = expectedActionMessage
        )
    }

    /**
     * Null when the response has no expected action or lacks either its title or its message.
     */
    private fun CheckoutResponse.toExpectedActionMessage(): ExpectedActionMessage? = expectedAction?.run {
        // Copied into locals so the null check below can smart-cast them to non-null.
        val title = title
        val message = message

        if (title == null || message == null) {
            null
        } else {
            // Violation codes come from the expected action, but the campaign code and id are read
            // from the response itself, hence the labelled this.
            ExpectedActionMessage(
                title = title,
                message = message,
                violationCodes = violationCodes.orEmpty(),
                campaignCode = this@toExpectedActionMessage.campaignCode,
                campaignUuid = this@toExpectedActionMessage.campaignId
            )
        }
    }

    /**
     * True only when some violation code equals TAG_CART_FALLBACK_OFFER; a missing action or code
     * list gives false.
     */
    private fun CheckoutResponse.hasCartFallbackOfferTag(): Boolean {
        return expectedAction
            ?.violationCodes
            ?.any { it == TAG_CART_FALLBACK_OFFER }
            .orFalse()
    }

    /**
     * ServerError goes through mapDeliveryFeeError and PaymentActionError keeps its payment data.
     * Any other state, such as BenefitsError or IllegalCheckoutState, becomes UnknownError.
     */
    private fun <T> Result2<T, CheckoutState>.mapPurchaseResult(): Result2<T, CheckoutResult> {
        return when (this) {
            is Result2.Failure -> {
                when (val failureResponse = this.value) {
                    is CheckoutState.ServerError -> mapDeliveryFeeError(failureResponse)

                    is CheckoutState.PaymentActionError -> {
                        CheckoutResult.PaymentActionError(
                            paymentActionModel = failureResponse.paymentActionModel,
                            requestStatus = failureResponse.requestStatus
                        )
                    }
                    else -> CheckoutResult.UnknownError()
                }.let { repositoryError ->
                    Result2.Failure(repositoryError)
                }
            }

            is Result2.Success -> Result2.Success(this.value)
        }
    }

    /**
     * This when has no else branch, so it must cover every CheckoutState subtype; adding a subtype
     * stops this from compiling until it is mapped.
     */
    private fun <T> Result2<T, CheckoutState>.mapCartFailure(): Result2<T, RequestError> = when (this) {
        is Result2.Failure -> {
            when (val checkoutState = this.value) {
                is CheckoutState.BenefitsError ->
                    RequestError.TitledError(
                        title = checkoutState.title,
                        message = checkoutState.message,
                        requestStatus = checkoutState.requestStatus
                    )

                is CheckoutState.ServerError ->
                    RequestError.ServerError(
                        message = checkoutState.message,
                        requestStatus = checkoutState.requestStatus
                    )

                is CheckoutState.IllegalCheckoutState ->
                    RequestError.SimpleError(
                        message = checkoutState.message
                    )

                is CheckoutState.PaymentActionError -> {
                    RequestError.PaymentActionError(
                        errorData = checkoutState.paymentActionModel,
                        requestStatus = checkoutState.requestStatus
                    )
                }
            }
                .let { repositoryError -> Result2.Failure(repositoryError) }
        }

        is Result2.Success -> Result2.Success(this.value)
    }

    /**
     * The error code is read from requestStatus, while the results carry purchaseRequestStatus.
     * For example, a RESTAURANT_CLOSED code yields ClosedMerchantError, and EXPIRED_TIME_SLOT
     * yields a failure holding Idle.
     */
    private fun mapDeliveryFeeError(deliveryFeeResponseServerError: CheckoutState.ServerError) = when (
        CheckoutErrorCode.fromCode(deliveryFeeResponseServerError.requestStatus.code)
    ) {
        CheckoutErrorCode.RESTAURANT_CLOSED ->
            CheckoutResult.ClosedMerchantError(deliveryFeeResponseServerError.purchaseRequestStatus)

        CheckoutErrorCode.EXPIRED_TIME_SLOT -> CheckoutResult.Idle
        else ->
            CheckoutResult.ServerError(
                deliveryFeeResponseServerError.message,
                deliveryFeeResponseServerError.purchaseRequestStatus,
            )
    }

    companion object {
        /**
         * Prefixes the error messages built in this class.
         */
        private const val TAG = "CheckoutDefaultRepository"
        /**
         * Violation code that marks a cart fallback offer in hasCartFallbackOfferTag.
         */
        private const val TAG_CART_FALLBACK_OFFER = "TAG_CART_FALLBACK_OFFER_CHECKOUT_WITH_NO_BENEFITS"
    }
}
