package app.analytics.userdata

/**
 * The actions sent server-to-server; value is the event id that the client then leaves out
 * (see the server-to-server event list the purchase filters read).
 */
enum class EventType(val value: String) {
    PURCHASE("af_purchase")
}
