package events

/**
 * Analytics events of the card purchase flow: a user action with the screen or element it came
 * from, when known.
 */
interface Gateway {
    fun trackAction(action: String, triggerFrom: String?)
}
