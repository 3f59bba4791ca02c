/*
 * Subscription banner state, hidden with empty content unless given.
 */
package subscription

class SubscriptionBanner(val isVisible: Boolean = false, val content: String = "")
