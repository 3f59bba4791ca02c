package app.purchase.error

/**
 * EmptyPurchase is a singleton and the only case.
 */
sealed class DefaultPurchaseState {
  object EmptyPurchase : DefaultPurchaseState()
}
