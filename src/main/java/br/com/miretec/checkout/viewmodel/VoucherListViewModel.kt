/*
 * Drives the voucher list screen: it exposes the vouchers and the valid count from
 * VoucherBusiness, and when a voucher is chosen it asks OrderRepository to apply it to the current
 * order and reports the outcome to CheckoutEventsUseCases. Setting the voucher LiveData starts the
 * request through nested switchMaps keyed on the session address. The request's Resource becomes a
 * VoucherResultData, and a mediator chain pairs each result with the first order and address seen.
 * Both chains are observed forever from init and released in onCleared.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.business.VoucherBusiness
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.checkout.view.VoucherListFragment.AccessPoint
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.CheckoutEventsUseCases.CallbackVoucher
import br.com.miretec.core.events.CheckoutEventsUseCases.VoucherResultData
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.toolkit.SingleLiveEvent

import com.appboy.Appboy

import java.math.BigDecimal

import javax.inject.Inject

class VoucherListViewModel @Inject constructor(
        sessionRepository: SessionRepository,
        private val orderRepository: OrderRepository,
        bag: Bag,
        private val checkoutEventsUseCases: CheckoutEventsUseCases,
        private val voucherBusiness: VoucherBusiness
) : ViewModel() {

    private val account = sessionRepository.account
    private val order = bag.sensibleOrderLiveData

    val action = SingleLiveEvent<Action>()
    private val voucher = MutableLiveData<Voucher>()
    /**
     * Assigned in init; it emits only once an address, an account and a voucher are all present.
     */
    private val voucherRequest: LiveData<Resource<BigDecimal>>

    private val accessPointLiveData = MutableLiveData<AccessPoint>()
    private val addVoucherResult = MutableLiveData<VoucherResultData>()
    private val addVoucherEventResource = MediatorLiveData<Unit>()
    /**
     * Does nothing; it only keeps the mediator active so that its sources are observed.
     */
    private val addVoucherEventResourceObserver = Observer<Unit> { }

    /**
     * Loading states and null resources match neither branch, so only finished requests produce a
     * result.
     */
    private val voucherRequestObserver: Observer<Resource<out BigDecimal>> = Observer { resource ->
        if(resource != null && resource.isSuccess) {
            addVoucherResult.value = VoucherResultData(
                    voucherCode = voucher.value?.voucherCode ?: "",
                    voucherValue = resource.data,
                    errorMessage = null,
                    httpCode = resource.httpCode,
                    serverCode = resource.errorCode,
                    errorType = CallbackErrorType.None()
            )
        } else if(resource != null && resource.isError) {
            // Maps the server error code to the callback error type: -1 becomes Generic, 999
            // becomes Network, and any other code, say 404, becomes Server.
            val errorType = when (resource.errorCode) {
                "-1".toInt() -> CallbackErrorType.Generic(resource.message)
                "999".toInt() -> CallbackErrorType.Network(resource.message)
                else -> CallbackErrorType.Server(resource.message)
            }

            // The error message is never null here, so the callback reports the result as failed
            // through errorMessage != null.
            addVoucherResult.value = VoucherResultData(
                    voucherCode = voucher.value?.voucherCode ?: "",
                    voucherValue = resource.data,
                    errorMessage = resource.message ?: "",
                    httpCode = resource.httpCode,
                    serverCode = resource.errorCode,
                    errorType = errorType
            )
        }
    }

    init {
        // The account is read once for each address emission, so a request only starts if the
        // account already has a value at that moment; a later account change alone does not start
        // one.
        voucherRequest = Transformations.switchMap(sessionRepository.address) { address ->
            val account = this.account.value

            if(address != null && account != null) {
                // Each new voucher value swaps in a new add-voucher request, and switchMap drops
                // the previous one.
                Transformations.switchMap(voucher) { voucher ->
                    orderRepository.addVoucherOnCurrentOrder(address, account, voucher.voucherCode)
                }
            } else {
                // Returning null leaves voucherRequest without a source, so no request is made
                // until a usable address arrives.
                null
            }
        }

        // Reports add-voucher results once the order and the address have been received
        addVoucherEventResource.addSource(order) { orderResource ->
            addVoucherEventResource.removeSource(order)

            // Each stage removes its own source after the first value, so the order and the
            // address used below stay fixed at their first emissions.
            val addressLiveData = sessionRepository.address

            addVoucherEventResource.addSource(addressLiveData) { address ->
                addVoucherEventResource.removeSource(addressLiveData)

                // This source is never removed, so every later result is reported; success is
                // signalled by a null errorMessage, and a missing voucher value or delivery fee is
                // sent as zero.
                addVoucherEventResource.addSource(addVoucherResult) { voucherResultData ->
                    if(address != null && orderResource != null && voucher.value != null && voucherResultData != null) {
                        checkoutEventsUseCases.callbackAddVoucher(
                                CallbackVoucher(
                                        orderResource.restaurantEntity,
                                        address,
                                        voucherResultData.voucherCode,
                                        voucherResultData.voucherValue ?: BigDecimal.ZERO,
                                        false,
                                        orderResource.orderEntity.deliveryFeePrice ?: BigDecimal.ZERO,
                                        voucherResultData.errorMessage == null,
                                        voucherResultData.errorMessage,
                                        voucherResultData.httpCode,
                                        voucherResultData.serverCode,
                                        voucherResultData.errorType,
                                        orderResource
                                )
                        )
                    }
                }
            }
        }

        // Without an observer the mediator and the switchMap chain stay inactive, so both are
        // observed forever here and removed in onCleared.
        addVoucherEventResource.observeForever(addVoucherEventResourceObserver)

        voucherRequest.observeForever(voucherRequestObserver)
    }

    fun onResume(accessPoint: AccessPoint) {
        // Reports zero when the count has not loaded yet.
        checkoutEventsUseCases.viewVouchers(accessPoint, getCount().value ?: 0)
    }

    fun setAccessPoint(accessPoint: AccessPoint) {
        // Skips the write when the access point is unchanged, so observers get no repeated value.
        if(accessPointLiveData.value != accessPoint) {
            this.accessPointLiveData.value = accessPoint
        }
    }

    fun subscribeToFeedUpdates(appboyInstance : Appboy) = voucherBusiness.subscribeToFeedUpdates(appboyInstance)

    fun getCount(): MutableLiveData<Int> = voucherBusiness.getVouchersValidCount()

    fun voucherList(): MutableLiveData<List<Voucher>> = voucherBusiness.getVouchers()

    fun voucher(): MutableLiveData<Voucher> = voucher

    fun voucherRequest(): LiveData<Resource<BigDecimal>> = voucherRequest

    fun onAddVoucherClick() {
        // Passes the voucher already on the order, or null when there is no order or no voucher on
        // it.
        action.value = Action.OpenAddVoucher(order.value?.orderEntity?.voucher)
    }

    /**
     * Setting the voucher last starts the add-voucher request through the switchMap in init, after
     * the click has been logged and reported.
     */
    fun onVoucherAdded(voucher: Voucher) {
        voucher.voucherCard.logClick()
        checkoutEventsUseCases.clickApplyVoucher()
        this.voucher.value = voucher
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the observers registered in init, which would otherwise stay attached after the
        // ViewModel is gone.
        voucherRequest.removeObserver(voucherRequestObserver)
        addVoucherEventResource.removeObserver(addVoucherEventResourceObserver)
    }

    /**
     * Navigation actions sent to the view through action.
     */
    sealed class Action {
        class OpenAddVoucher(val voucher: String?) : Action()
    }
}
