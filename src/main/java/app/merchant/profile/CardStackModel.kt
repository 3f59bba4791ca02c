package app.merchant.profile

/**
 * The name most callers use for [CardstackModel].
 */
typealias CardStackModel = CardstackModel
