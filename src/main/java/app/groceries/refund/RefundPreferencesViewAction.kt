package app.groceries.refund

/**
 * Actions the refund preferences dialog sends to dispatchViewAction; each subtype maps to one
 * handler.
 */
sealed class RefundPreferencesViewAction {
  class SubmitPreferencesAction(val orderId: String, val userId: String) :
    RefundPreferencesViewAction()

  class OptInAction(val optIn: Boolean) : RefundPreferencesViewAction()
  object DismissAction : RefundPreferencesViewAction()
}
