package app.purchase.error

/**
 * EmptyPurchase and Generic are singletons; Generic stands for any failure of the purchase update.
 */
sealed class DefaultPurchaseState {
  object EmptyPurchase : DefaultPurchaseState()
  object Generic : DefaultPurchaseState()
}
