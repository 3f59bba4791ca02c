/*
 * Turns view events from a call-the-restaurant screen into LiveData posts on one shared
 * MimeRaViewState and into tracking calls. Init must come first: it stores the order id and phone
 * number, posts the contact options and flags a blank number. Load then runs a coroutine that
 * fetches the order detail, caches it and records the call attempt on success, and posts MimeRa
 * with the number either way. Submit and Dismiss report whether the call solved the issue, but
 * only after a detail is cached.
 */
package app.order.factories

import androidx.lifecycle.viewModelScope
import app.call.events.CallEventTracker
import app.mimera.viewmodel.MimeRaViewModel as MimeRaViewState
import app.mimera.viewmodel.MimeRaViewModel.CallEvent
import app.mimera.viewmodel.ViewEvent
import app.functions.ContactOptionsSupplier
import app.lormevel.LormeVelError
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import validation.BaseViewModel

class MimeRaViewModel(
    private val contactReasons: ContactOptionsSupplier,
    private val getOrderDetail: GetOrderDetailUseCase,
    private val mimeRaEventsRouter: CallEventTracker,
    private val commonErrorLogger: ErrorLogger,
) : BaseViewModel<MimeRaViewState, ViewEvent>() {

    /**
     * Filled by Init; while this or phoneNumber is null, Load does nothing.
     */
    private var orderId: String? = null
    /**
     * Written only after a successful lookup in mimeRa; trackCallStatus reads it.
     */
    private var orderDetail: OrderDetail? = null
    private var phoneNumber: String? = null

    override val viewState: MimeRaViewState = MimeRaViewState()

    override fun dispatchViewAction(viewAction: ViewEvent) {
        // Retry posts Dismiss, Cancel only logs an error, and Submit and Dismiss differ only in
        // the solved flag and the event they post.
        when (viewAction) {
            ViewEvent.Load -> mimeRa()
            ViewEvent.Retry -> showLoading()
            ViewEvent.Cancel -> emitCallEvent()
            ViewEvent.Submit -> onCallStarted()
            ViewEvent.Dismiss -> onCallEnded()
            is ViewEvent.OnChangeSelectedOption -> showMessageRes(viewAction.position)
            is ViewEvent.Init -> onOrderLoaded(viewAction)
        }
    }

    private fun showLoading() {
        viewState.events.postValue(CallEvent.Dismiss)
    }

    private fun showMessageRes(position: Int) {
        viewState.selectedPosition.postValue(position)
    }

    private fun emitCallEvent() {
        // The order id is still null here if Init has not run yet.
        commonErrorLogger.log(LormeVelError.MissingPhoneDialApp(orderId))
    }

    /**
     * The order id and phone number must be set here before Load, or mimeRa returns
     * without posting anything.
     */
    private fun onOrderLoaded(action: ViewEvent.Init) {
        orderId = action.args.orderId
        onPhoneNumberLoaded(action.args.merchantPhoneNumber)
        updateStatusText()
    }

    private fun onCallEnded() {
        trackCallStatus(false)
        viewState.events.postValue(CallEvent.Loading)
    }

    private fun onCallStarted() {
        trackCallStatus(true)
        viewState.events.postValue(CallEvent.Unavailable)
    }

    private fun trackCallAttempt(orderId: String, merchantId: String) {
        // The merchant id is passed before the order id, the reverse of this method's own
        // parameter order.
        mimeRaEventsRouter.trackAppCallReason(
            merchantId,
            orderId,
            viewState.selectedOptionText,
            viewState.comment.value
        )
    }

    private fun trackCallStatus(isSolved: Boolean) {
        // Tracks nothing until mimeRa has cached the order detail from a successful
        // lookup.
        orderDetail?.let { orderDetail ->
            mimeRaEventsRouter.trackClickCallSolved(orderDetail.merchant.id, orderDetail.id, isSolved)
        }
    }

    private fun onPhoneNumberLoaded(number: String?) {
        // A blank number posts Error but is still stored. Only a null number later stops
        // mimeRa.
        if (isPhoneNumberBlank(number)) viewState.events.postValue(CallEvent.Error)
        phoneNumber = number

    }

    private fun mimeRa() {
        viewModelScope.launch {
            // Local copies let the null check smart-cast and hold the values fixed for the
            // coroutine even if a later Init replaces the fields.
            val orderId = orderId
            val phoneNumber = phoneNumber
            if (orderId == null || phoneNumber == null) return@launch

            val origin = DeliveryFeatureOrigin.CALL_RESTAURANT
            // avoidCache = false lets the use case answer from a cached detail.
            val orderDetailResult = getOrderDetail(orderId, origin, avoidCache = false)
            if (orderDetailResult is Result2.Success) {
                val orderDetail = orderDetailResult.value
                this@MimeRaViewModel.orderDetail = orderDetail
                trackCallAttempt(orderId, orderDetail.merchant.id)
            }

            // Posted even when the lookup fails, so only tracking and the cached detail depend on
            // success.
            viewState.events.postValue(CallEvent.MimeRa(phoneNumber))
        }
    }

    /**
     * Null counts as blank, so a missing number also posts Error in onPhoneNumberLoaded.
     */
    private fun isPhoneNumberBlank(phoneNumber: String?): Boolean =
        phoneNumber == null || phoneNumber.isBlank()


    private fun updateStatusText() {
        // Runs on every Init, so a repeated Init posts the options again.
        viewState.contactOptions.postValue(contactReasons())
    }
}
