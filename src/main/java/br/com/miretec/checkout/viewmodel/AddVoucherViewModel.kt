/*
 * Turns a voucher code entered by the user into a request to add it to the current order, and
 * turns the response into a result record for checkout events. Setting the voucher triggers the
 * chained address and voucher switchMaps, which call the order repository. The observer maps each
 * finished response to a VoucherResultData. A mediator then forwards each result, together with
 * the first order and address it saw, to the checkout event use cases. A separate chain validates
 * a confirmed phone number through the account repository and publishes the next UI step as a
 * ValidatePhoneResultAction.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.offers.business.Offers
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.toolkit.SingleLiveEvent

import java.math.BigDecimal

import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
open class AddVoucherViewModel @Inject constructor(
    sessionRepository: SessionRepository,
    internal val accountRepository: AccountRepository,
    internal val orderRepository: OrderRepository,
    private val bag: Bag,
    private val offers: Offers,
    internal val checkoutEventsUseCases: CheckoutEventsUseCases
) : ViewModel() {

    val action = SingleLiveEvent<Action>()
    internal val validateUserPhoneResultAction = SingleLiveEvent<ValidatePhoneResultAction>()
    private var phoneUserValidated = SingleLiveEvent<String>()
    internal val voucher = MutableLiveData<String>()
    internal val account = sessionRepository.account
    internal val addVoucherResult = MutableLiveData<CheckoutEventsUseCases.VoucherResultData>()
    internal val order = bag.orderLiveData

    internal val addVoucherEventResource = MediatorLiveData<Unit>()
    /**
     * Does nothing itself; it is attached with observeForever only so that the mediator stays
     * active and keeps listening to its sources.
     */
    private val addVoucherEventResourceObserver = Observer<Unit> {}

    /**
     * Each new session address rebuilds the inner chain. The account is read once at that moment,
     * not observed, so a later account change does not re-run the request.
     */
    private val voucherRequest: LiveData<Resource<BigDecimal>> = Transformations.switchMap(sessionRepository.address) { address ->
        val account = account.value
        // Returning null makes switchMap drop its source, so voucherRequest emits nothing until an
        // address arrives while an account is present.
        return@switchMap if (address != null && account != null) {
            Transformations.switchMap(voucher) {
                orderRepository.addVoucherOnCurrentOrder(address, account, it)
            }
        } else {
            null
        }
    }

    /**
     * Read when the callback is built, so the flag in force at result time is the one reported,
     * not the one in force when the voucher was entered.
     */
    private var changedFromPromo = false

    private val voucherRequestObserver = object : Observer<Resource<BigDecimal>> {
        override fun onChanged(voucherResource: Resource<BigDecimal>?) {
            // Only finished responses count; a response that is neither success nor error, such as
            // loading, produces no result.
            if (voucherResource != null && voucherResource.isSuccess || (voucherResource != null && voucherResource.isError)) {
                if (voucherResource.isSuccess) {
                    // A voucher that was accepted takes over from promotions, so promotion IDs are
                    // cleared and the pending voucher to apply is dropped.
                    offers.removePromotionIdFromPromotionalItems()
                    orderRepository.deleteVoucherToApply()

                    addVoucherResult.value = CheckoutEventsUseCases.VoucherResultData(
                            voucher.value ?: "",
                            voucherResource.data,
                            null,
                            voucherResource.httpCode,
                            voucherResource.errorCode,
                            CallbackErrorType.None()
                    )

                } else if (voucherResource.isError) {
                    addVoucherResult.value = CheckoutEventsUseCases.VoucherResultData(
                            voucher.value ?: "",
                            null,
                            voucherResource.message,
                            voucherResource.httpCode,
                            voucherResource.errorCode,
                            when (voucherResource.errorCode) {
                                Integer.parseInt("-1") -> CallbackErrorType.Generic(voucherResource.message)
                                Integer.parseInt("999") -> CallbackErrorType.Network(voucherResource.message)
                                else -> CallbackErrorType.Server(voucherResource.message)
                            }
                    )
                }
            }
        }
    }

    /**
     * Yields no request when there is no account or the phone is null. The chain runs only while
     * validateUserPhone() has an observer, because no observeForever is attached here.
     */
    private var validateUserPhone: LiveData<Resource<Unit>> = Transformations.switchMap(phoneUserValidated) { newPhone ->
        return@switchMap account.value?.takeIf { newPhone != null }?.let { account ->
            Transformations.map(accountRepository.validatePhone(account.id, newPhone)) { resource ->
                if (resource.isSuccess) {
                    validateUserPhoneResultAction.value = ValidatePhoneResultAction.Finish()
                } else if (resource.isError && resource.errorCode == Integer.parseInt("409")) {
                    validateUserPhoneResultAction.value = ValidatePhoneResultAction.ValidateAnotherPhone()
                } else if (resource.isError) {
                    validateUserPhoneResultAction.value = ValidatePhoneResultAction.ShowError(resource.message)
                }

                return@map resource
            }
        }
    }

    init {
        // Once the order and then the address are known, report every add-voucher result
        addVoucherEventResource.addSource(order) {
            // Removing the source after its first emission means `it` stays the first order for
            // every later callback. The address is captured the same way below, so later updates
            // to either one are not picked up.
            addVoucherEventResource.removeSource(order)
            val addressSource = sessionRepository.address
            addVoucherEventResource.addSource(addressSource) { address ->
                addVoucherEventResource.removeSource(addressSource)
                addVoucherEventResource.addSource(addVoucherResult) { resultData ->
                    if (it != null
                            && address != null
                            && voucher.value != null
                            && resultData != null) {
                        // Success is derived from errorMessage being null. For example, an error
                        // result has voucherValue null, so it is reported as ZERO with success
                        // false.
                        checkoutEventsUseCases.callbackAddVoucher(
                                CheckoutEventsUseCases.CallbackVoucher(
                                        it.restaurantEntity,
                                        address,
                                        voucher.value as String,
                                        resultData.voucherValue ?: BigDecimal.ZERO,
                                        changedFromPromo,
                                        it.orderEntity.deliveryFeePrice ?: BigDecimal.ZERO,
                                        resultData.errorMessage == null,
                                        errorMessage = resultData.errorMessage,
                                        errorCode = resultData.httpCode,
                                        serverCode = resultData.serverCode,
                                        errorType = resultData.errorType,
                                        order = it
                                )
                        )
                    }
                }
            }
        }

        // The mediator and voucherRequest have no lifecycle owner, so observeForever is what
        // starts them, and onCleared must detach them to stop the requests.
        addVoucherEventResource.observeForever(addVoucherEventResourceObserver)
        voucherRequest.observeForever(voucherRequestObserver)
    }

    override fun onCleared() {
        super.onCleared()

        voucherRequest.removeObserver(voucherRequestObserver)
        addVoucherEventResource.removeObserver(addVoucherEventResourceObserver)
    }

    /**
     * The attempt event is recorded first. Setting the voucher can start the repository call
     * immediately, because voucherRequest is already observed.
     */
    fun onVoucherAdded(voucher: String?) {
        checkoutEventsUseCases.attemptAddVoucher()
        this.voucher.value = voucher
    }

    fun onVoucherRemoved() {
        // Clears the pending voucher and the bag's voucher before resetting the code, so the
        // voucher no longer applies to the order.
        orderRepository.deleteVoucherToApply()
        bag.removeVoucher()
        voucher.value = null
    }

    fun voucherRequest(): LiveData<Resource<BigDecimal>> {
        return voucherRequest
    }

    fun voucher(): MutableLiveData<String> {
        return voucher
    }

    fun shouldLaunchPhoneValidation(visible: Boolean) {
        // Only true opens confirmation; false leaves any current action untouched.
        if (visible) {
            action.value = Action.OpenPhoneConfirmation()
        }
    }

    fun onValidatePhoneRequired() {
        action.value = Action.OpenPhoneConfirmation()
    }

    fun onAccountKitConfirmPhoneSuccess(userPhone: String) {
        // postValue lets this be called from any thread; the phone reaches the validation chain
        // later, on the main thread.
        phoneUserValidated.postValue(userPhone)
    }

    fun action() = action

    open fun addValidateUserPhoneResultAction() = validateUserPhoneResultAction

    open fun validateUserPhone(): LiveData<Resource<Unit>> = validateUserPhone

    open fun setChangedFromPromo(changedFromPromo: Boolean) {
        this.changedFromPromo = changedFromPromo
    }

    /**
     * These are classes rather than objects, so every emission is a new instance.
     */
    sealed class Action {
        class OpenPhoneConfirmation : Action()
    }

    sealed class ValidatePhoneResultAction {
        class ValidateAnotherPhone : ValidatePhoneResultAction()
        class ShowError(val message: String? = null) : ValidatePhoneResultAction()
        class Finish : ValidatePhoneResultAction()
    }
}
