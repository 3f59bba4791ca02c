package app.factory.waiting

/**
 * The banner sources name AlertBannerSource so.
 */
typealias DeliveryStateSource<State> = AlertBannerSource<State>
