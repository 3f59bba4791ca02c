package app.catalog.context

/**
 * The general context of a card stack: the page (access point label or screen name) that the
 * card actions are reported from.
 */
data class ActionPayload(val pageName: String)
