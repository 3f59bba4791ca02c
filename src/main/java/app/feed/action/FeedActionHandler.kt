package app.feed.action

/**
 * Common type of the actions that a feed item hands on to its handler.
 */
interface FeedActionHandler
