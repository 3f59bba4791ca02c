/*
 * Drives a subscription dialog from view actions. An access-point action loads plan details and
 * publishes a mapped UI model. A checkout action tracks the price, shows loading, then hides the
 * dialog. An initial action posts a dismissed event. All output goes through the shared state
 * holder's LiveData fields.
 */
package app.feature.flow

import androidx.lifecycle.viewModelScope
import app.checkout.factory.AccountParamsSource
import app.core.singleton.FilterStateHolder
import app.result2.Result2
import app.subscription.AccessPoint2
import campaign.session.SessionGateway
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import plan.PlanItemMapper
import rating.analytics2.RatingTracker
import subscription.SubscriptionDialogApiModel
import subscription.checkout.SubscriptionCheckout
import util.numeric.toDoubleOrZero
import validation.BaseViewModel

public class SubscriptionDialogViewModel(
  override val viewState: FilterStateHolder,
  private val subscriptionModelToUiModelMapper: PlanItemMapper,
  private val subscriptionEventsRouter: RatingTracker,
  private val subscriptionRepository: SessionGateway,
  private val getSubscriptionDetails: AccountParamsSource
) : BaseViewModel<FilterStateHolder, SubscriptionCheckout>() {
  /**
   * Assigned only by initDialog after a successful load; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var dialogDataModel: SubscriptionDialogApiModel

  private fun attemptSubscriptionPurchase(planPrice: Double?) {
    subscriptionEventsRouter.trackPositive(planPrice.toDoubleOrZero())
    viewModelScope.launch {
      viewState.loading.setValue(true)
      // Loading stays shown for two seconds before the dialog is hidden. Calling setValue directly
      // works because viewModelScope launches on the main dispatcher.
      delay(2000)
      viewState.visible.postValue(false)
    }
  }

  private fun initDialog(accessPoint: AccessPoint2) {
    viewModelScope.launch {
      val result = getSubscriptionDetails.invoke()
      if(result is Result2.Success) {
        val model = result.value
        dialogDataModel = model
        viewState.errorState.setValue(subscriptionModelToUiModelMapper.map(model))
        subscriptionEventsRouter.trackNegative(dialogDataModel.planPriceInCents.toDouble())
      }
      if(result is Result2.Failure) {
        // The failure state is read but not handled further.
        val state = result.value
      }
    }
  }

  public override fun dispatchViewAction(viewAction: SubscriptionCheckout) {
    if(viewAction is SubscriptionCheckout.AccessPointCheckout) {
      initDialog(viewAction.accessPoint)
    } else {
      if(viewAction is SubscriptionCheckout.OnSubscriptionCheckout) {
        attemptSubscriptionPurchase(viewAction.planPrice)
      } else if(viewAction is SubscriptionCheckout.Initial) {
        viewState.actions.postValue(FilterStateHolder.Event2.Dismissed)
      }
    }
  }
}
