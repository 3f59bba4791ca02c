package app.lanvito.dialog

import accesspoint.AccessPointDialog

/**
 * Actions the item-limit dialog sends to its view model. Each carries the merchant id used in
 * analytics; only the open action also names the entry point.
 */
sealed class EanLimitViewAction {
  class OpenAccessPointDialogAction(
    val merchantUuid: String,
    val accessPointDialog: AccessPointDialog,
  ) : EanLimitViewAction()

  class ReviewOrderAction(
    val merchantUuid: String,
  ) : EanLimitViewAction()

  class DismissDialogAction(
    val merchantUuid: String,
  ) : EanLimitViewAction()
}
