/*
 * Turns item-limit dialog actions into analytics events and a one-shot UI event. Opening the
 * dialog reads the minute and item limits from the feature flag service, logs the dialog with a
 * label chosen by entry point, and posts the matching limit event. Review and dismiss only log a
 * button action. Every log uses the same dialog type and the merchant id from the action.
 */
package app.lanvito.dialog

import analytics5.SplashEventSink
import app.bag.ListType
import app.express.ButtonAction
import app.express.DialogType
import lanvito.featureflag.FeatureFlagService
import util.numeric.toDoubleOrZero
import validation.BaseViewModel
import accesspoint.AccessPointDialog

class EanLimitDialogViewModel (
  private val lanviToFeatureFlagService: FeatureFlagService,
  private val lanviToEventsRouter: SplashEventSink,
) : BaseViewModel<EanLimitState, EanLimitViewAction>() {

  val state: EanLimitState = EanLimitState()
  override val viewState get() = state

  override fun dispatchViewAction(viewAction: EanLimitViewAction) {
    when (viewAction) {
      is EanLimitViewAction.OpenAccessPointDialogAction -> {
        showAccessPointDialog(viewAction.merchantUuid, viewAction.accessPointDialog)
      }
      is EanLimitViewAction.DismissDialogAction -> {
        trackDismissDialog(viewAction.merchantUuid)
      }
      is EanLimitViewAction.ReviewOrderAction -> {
        trackReviewOrder(viewAction.merchantUuid)
      }
    }
  }

  private fun showAccessPointDialog(merchantUuid: String, accessPointDialog: AccessPointDialog) {
    val time = lanviToFeatureFlagService.eanLimitMinutes()
    // Converted to Double because both limit events carry items as a Double.
    val items = lanviToFeatureFlagService.eanLimitItems().toDoubleOrZero()

    // The when has no else branch and is used as a value, so it covers every AccessPointDialog
    // constant; a new constant needs a branch here. Each branch logs before returning its event.
    state.events.value = when (accessPointDialog) {
      AccessPointDialog.CATALOG -> {
        trackBagEvent(merchantUuid, "Express_home")
        EanLimitState.EanLimitEvent.CatalogLimitEvent(time, items)
      }
      AccessPointDialog.CHECKOUT -> {
        // Checkout logs with a null label, while catalog passes a fixed label.
        trackBagEvent(merchantUuid, null)
        EanLimitState.EanLimitEvent.CheckoutLimitEvent(time, items)
      }
    }
  }

  private fun trackBagEvent(
    merchantUuid: String,
    label: String?,
  ) {
    // ListType.NONE.value is passed as the list type on every dialog log.
    lanviToEventsRouter.logDialog(merchantUuid, DialogType.BAG_PRODUCTS_EXCEEDED, label, ListType.NONE.value)
  }

  private fun trackDismissDialog(merchantUuid: String) {
    lanviToEventsRouter.logDialogAction(merchantUuid, DialogType.BAG_PRODUCTS_EXCEEDED, ButtonAction.DISMISS_DIALOG)
  }

  private fun trackReviewOrder(merchantUuid: String) {
    lanviToEventsRouter.logDialogAction(merchantUuid, DialogType.BAG_PRODUCTS_EXCEEDED, ButtonAction.REVIEW_ORDER)
  }
}
