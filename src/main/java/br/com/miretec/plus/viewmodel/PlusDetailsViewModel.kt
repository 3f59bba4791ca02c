/*
 * Backs the plus details screen. Details come from plusBusiness.getPlusDetails through a switchMap
 * on a retry counter, so each change to the counter starts a fresh load. User intents are emitted
 * as one-shot Action values on action. Some methods first send analytics events through the events
 * use cases.
 */
package br.com.miretec.plus.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.events.AppPlusEventsUseCases
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.plus.business.PlusBusiness
import br.com.miretec.plus.data.PlusContent
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class PlusDetailsViewModel @Inject constructor(
    private val plusBusiness: PlusBusiness,
    private val plusEventsUseCases: AppPlusEventsUseCases,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    /**
     * Starts at 0 so the switchMap loads as soon as details is observed. tryAgainClick then moves
     * it from 0 to 1, 1 to 2 and so on, and each new value triggers a reload. The number itself is
     * never read by the loader.
     */
    private val tryAgainDetails = SingleLiveEvent<Int>().apply { value = 0 }
    val details: LiveData<Resource<PlusContent>> = Transformations.switchMap(tryAgainDetails) {
        plusBusiness.getPlusDetails()
    }

    sealed class Action {
        object OpenTermsOfUse : Action()
        object OpenCanceliFoodPlus : Action()
        class ShowDialogNextBillHelp(val isFreePeriod: Boolean) : Action()
        object ShowCancelPlusDialog : Action()
        object OpenCreditCardSelectionList : Action()
    }

    fun openTerms() {
        action.value = Action.OpenTermsOfUse
    }

    /**
     * The isActive argument is passed on as the action's isFreePeriod.
     */
    fun showPlanHelpDialog(isActive: Boolean) {
        action.value = Action.ShowDialogNextBillHelp(isActive)
    }

    fun showCancelDialog() {
        // This holds the last loaded resource, if any. When no data has arrived yet, the
        // cancel-click event is skipped but the dialog is still shown.
        val content = details.value

        if (content?.data != null) {
            val subscriptionUuid = content.data.subscriptionUuid
            val planId = content.data.plan.id
            val sku = content.data.plan.sku

            plusEventsUseCases.clickCancelSubscription(subscriptionUuid, planId, sku)
        }
        action.value = Action.ShowCancelPlusDialog
    }

    fun sendEventPlusManagement(plusContent: PlusContent) {
        with(plusContent) {
            plusEventsUseCases.viewPlusManagement(
                planId = plan.id,
                planSku = plan.sku
            )
        }
    }

    fun openDialogCancel() {
        action.value = Action.OpenCanceliFoodPlus
    }

    fun tryAgainClick() {
        // The null fallback treats an unset counter as 0, so the retry still produces a new value.
        tryAgainDetails.value = (tryAgainDetails.value ?: 0) + 1
    }

    fun changeCardClick() {
        checkoutEventsUseCases.viewPaymentOptions(
            sessionRepository.getAddress().value,
            accessPoint = CheckoutPaymentFragment.AccessPoint.PLUS,
            origin = ""
        )

        // Unlike the setValue calls elsewhere, postValue delivers on the main thread
        // asynchronously, so this can be called from any thread.
        action.postValue(Action.OpenCreditCardSelectionList)
    }
}
