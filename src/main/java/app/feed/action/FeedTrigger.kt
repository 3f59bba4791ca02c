package app.feed.action

/**
 * What started a cart change: a feed action, or any other handler of a feed item's actions.
 */
typealias FeedTrigger = FeedActionHandler

/**
 * Where an item action came from; the same handler type as [FeedTrigger].
 */
typealias ActionSource = FeedActionHandler
